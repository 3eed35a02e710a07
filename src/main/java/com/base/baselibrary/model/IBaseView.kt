/*
 * Callbacks a view implements to show text or numeric messages and toggle a loading indicator.
 */
package com.base.baselibrary.model

interface IBaseView {
    fun onShowMessage(mess : String?)
    fun onShowMessage(mess : Int)
    fun onShowLoading()
    fun onHideLoading()
}
