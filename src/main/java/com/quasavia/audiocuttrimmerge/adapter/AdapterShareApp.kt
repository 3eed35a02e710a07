/*
 * Lists ShareApp items in item_share, adding no binding logic of its own.
 */
package com.quasavia.audiocuttrimmerge.adapter

import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.model.ShareApp
import com.base.baselibrary.adapter.SuperAdapter

class AdapterShareApp : SuperAdapter<ShareApp>(R.layout.item_share){

}
