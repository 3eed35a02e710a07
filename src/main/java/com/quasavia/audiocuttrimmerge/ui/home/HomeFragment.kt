/*
 * Records audio on the home screen with start, pause and resume, a 30-minute cap, a live waveform
 * and save or clear dialogs, and shows a native ad when no purchase status is stored. initView
 * copies the launch mode from the arguments into HomeViewModel, creates the BaseRecord and loads
 * the ad. The recorder's progress callback pushes times into the view model and pauses at the cap.
 * Clicks go through onViewClick. Both dialogs pause a running recording before they show.
 * currentActionCreate decides whether clear, save and back return to the library or merge screen
 * or finish the activity. baseRecord is force-unwrapped almost everywhere, so initRecord must have
 * run before any click or dialog.
 */
package com.quasavia.audiocuttrimmerge.ui.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.databinding.FragmentHomeBinding
import com.quasavia.audiocuttrimmerge.ui.Billing2BActivity
import com.quasavia.audiocuttrimmerge.ui.base.BaseNavFragment
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogClear
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogSave
import com.quasavia.audiocuttrimmerge.utils.AdsUtils
import com.quasavia.audiocuttrimmerge.utils.BillingHelper
import com.quasavia.audiocuttrimmerge.utils.Const
import com.quasavia.audiocuttrimmerge.utils.FileUtils
import com.quasavia.audiocuttrimmerge.utils.ShareUtils
import com.quasavia.audiocuttrimmerge.viewmodel.HomeViewModel
import com.quasavia.baserecord.AudioDataReceivedListener
import com.quasavia.baserecord.BaseRecord
import com.base.baselibrary.utils.getAppString
import com.base.baselibrary.utils.getFolder
import com.base.baselibrary.utils.postSelf
import com.base.baselibrary.utils.putPrefData
import com.base.baselibrary.viewmodel.AutoFactory
import com.base.baselibrary.views.ext.doInMainThread
import com.base.baselibrary.views.ext.toast
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

class HomeFragment : BaseNavFragment<FragmentHomeBinding>() {

    // ViewModel scoped to this fragment's own store
    val homeViewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        { viewModelStore },
        { AutoFactory() }
    )

    // -1: default, 25: opened from library, 27: opened from merge
    val currentActionCreate by lazy { arguments?.getInt(Const.KEY_CREATE) ?: -1 }

    override fun getLayoutId() = R.layout.fragment_home

    /**
     * Asks MainActivity for the permissions; the base class builds the view right after this.
     */
    override fun initBinding() {
        activity.requestPerm { }
    }

    override fun initView() {
        // When the user comes back from the app settings screen, permissions are asked again and
        // initRecord builds a fresh BaseRecord, which replaces whatever instance baseRecord held.
        activity.onOpenAppSettingResult = {
            activity.requestPerm { initRecord() }
        }
        // The view model gets the launch mode first. Then initWithTypeOfAction makes only the
        // default -1 ready to save; library and merge modes start not ready until recording
        // begins.
        homeViewModel.currentAction = currentActionCreate
        initWithTypeOfAction(currentActionCreate)
        binding.homeViewModel = homeViewModel
        initRecord()
        // Resets the displayed time to zero and loads the name the next recording will be stored
        // under.
        homeViewModel.loadTimes(0)
        homeViewModel.loadNameFile()
        // Library and merge modes start in the PAUSE state rather than NOT_RECORD. onBackPressed
        // and onClearApply rely on this difference between the modes.
        isRecordFromOtherScreen {
            homeViewModel.liveStateRecord.postValue(Const.STATE_RECORD_PAUSE)
        }
        // The ad is requested only when the stored purchase status is empty or NOT_BILLING. Any
        // other stored value skips loading.
        billingStatus = ShareUtils.getStringValue("STATUS_PURCHASE", requireActivity())
        if (billingStatus == "" || billingStatus == "NOT_BILLING") {
            loadNative()
        }
    }

    /**
     * Stays null until initRecord runs; the click and dialog code dereferences it with !!.
     */
    var baseRecord: BaseRecord? = null
    /**
     * Kept so the previous ad can be destroyed when a new one arrives and again in onDestroyView.
     */
    private var nativeAd: UnifiedNativeAd? = null
    private var billingStatus = ""

    private fun loadNative() {
        // Video ads start with sound, since setStartMuted is false.
        val videoOptions: VideoOptions =
            VideoOptions.Builder().setStartMuted(false).build()
        val adOptions: NativeAdOptions =
            NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        val adLoader = AdLoader.Builder(requireActivity(), BillingHelper.native)
            .forUnifiedNativeAd { unifiedNativeAd ->
                nativeAd?.destroy()
                nativeAd = unifiedNativeAd
                // The ad is placed only if the view is still there with the nativeHome container;
                // its old children are removed first so only one ad view is shown.
                val nativeContainer = view?.findViewById<RelativeLayout>(R.id.nativeHome)
                if (nativeContainer != null) {
                    nativeContainer.visibility = View.VISIBLE
                    val unifiedNativeAdView = requireActivity().layoutInflater
                        .inflate(R.layout.native_admob_ad, null) as UnifiedNativeAdView
                    populateUnifiedNativeAdView(unifiedNativeAd, unifiedNativeAdView)
                    nativeContainer.removeAllViews()
                    nativeContainer.addView(unifiedNativeAdView)
                }
            }
            .withAdListener(object : AdListener() {
                // On failure the container is hidden, but only if the fragment still has a view;
                // otherwise the callback returns early.
                override fun onAdFailedToLoad(errorCode: Int) {
                    val nativeContainer = view?.findViewById<RelativeLayout>(R.id.nativeHome) ?: return
                    nativeContainer.visibility = View.GONE
                }
            })
            .withNativeAdOptions(adOptions).build()
        adLoader.loadAd(PublisherAdRequest.Builder().build())
    }

    private fun populateUnifiedNativeAdView(
        nativeAd: UnifiedNativeAd,
        adView: UnifiedNativeAdView
    ) {
        // Every asset view is registered on the ad view before values are filled in; setNativeAd
        // at the end ties the ad to these registered views.
        val mediaView: MediaView = adView.findViewById(R.id.ad_media)
        adView.mediaView = mediaView
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline

        // Missing text assets use INVISIBLE and keep their space, while a missing icon uses GONE
        // and collapses its space.
        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }
        adView.setNativeAd(nativeAd)
    }

    /**
     * The purchase status is read again on every resume. That way the VIP icon reflects any change
     * made while another activity, such as Billing2BActivity, was in front.
     */
    override fun onResume() {
        super.onResume()
        billingStatus = ShareUtils.getStringValue("STATUS_PURCHASE", requireActivity())
        if (billingStatus == "" || billingStatus == "NOT_BILLING") {
            val icVip = requireView().findViewById<ImageView>(R.id.icVip)
            icVip.visibility = View.VISIBLE
        } else {
            val icVip = requireView().findViewById<ImageView>(R.id.icVip)
            icVip.visibility = View.GONE
        }
    }

    private fun initWithTypeOfAction(type: Int) {
        // True only for the default mode -1; library (25) and merge (27) launches start false.
        homeViewModel.isReadyToSave.value = type == -1
    }

    private fun isRecordFromOtherScreen(action: () -> Unit) {
        // Runs the action only for the library and merge launch modes; the default mode skips it.
        if (currentActionCreate == Const.CREATE_AUDIO_LIBRARY || currentActionCreate == Const.CREATE_AUDIO_MERGE) {
            action.invoke()
        }
    }

    /**
     * Cap in milliseconds: 30 × 60 × 1000 = 1,800,000 ms, which is 30 minutes.
     */
    val maxTimeRecording = 30 * 60 * 1000

    fun initRecord() {
        baseRecord = BaseRecord()
        // Sample arrays are handed to the waveform through runOnUiThread, so the view is touched
        // only on the UI thread.
        baseRecord?.audioDataListener = AudioDataReceivedListener { result ->
            requireActivity().runOnUiThread {
                binding.waveRecordView.setSamples(result)
            }
        }
        baseRecord?.recordProgress = object : BaseRecord.ProgressRecord {
            override fun onRecordProgress(ms: Int) {
                // Progress is clamped at the cap. For example, ms = 1,800,250 becomes 1,800,000,
                // the recorder pauses, the state is set to PAUSE and the save dialog opens on the
                // main thread; any exception thrown while posting it is swallowed.
                var valueInt = ms
                if (valueInt >= maxTimeRecording) {
                    valueInt = maxTimeRecording
                    baseRecord!!.pause()
                    homeViewModel.liveStateRecord.postValue(Const.STATE_RECORD_PAUSE)
                    try {
                        doInMainThread {
                            showDialogSave()
                        }
                    } catch (e: Exception) {
                    }
                }
                // Both the formatted time and the raw milliseconds are updated on every tick. The
                // raw value is what the save and resume checks read.
                homeViewModel.loadTimes(valueInt.toLong())
                homeViewModel.liveTimeRecordingMilis.postValue(valueInt.toLong())
            }
        }
    }

    override fun onViewClick(vId: Int) {
        when (vId) {
            R.id.ivClear -> {
                val textView = requireView().findViewById<TextView>(R.id.tv_timer)
                // If the timer still shows the zero string, there is nothing to confirm, so the
                // clear runs directly. In library or merge mode this just pops back.
                if (textView.text == getAppString(R.string.timer0)) {
                    onClearApply()
                } else {
                    showDialogClearRecorder()
                }
            }
            R.id.ivSave -> {
                // Saving needs the ready flag and at least 1000 ms recorded. For example, 999 ms
                // shows the toast instead. liveTimeRecordingMilis must be non-null here.
                if ((homeViewModel.isReadyToSave.value == true) && (homeViewModel.liveTimeRecordingMilis.value!! >= 1000)) {
                    showDialogSave()
                } else {
                    toast(getString(R.string.need_record_at_least_1s_to_save))
                }
            }
            R.id.icVip -> {
                startActivity(Intent(requireActivity(), Billing2BActivity::class.java))
            }
            // After permission is granted, the button covers three cases: not started, where a new
            // file is started in the record folder under liveFileName; paused, where recording
            // resumes unless at the cap; running, where it pauses.
            R.id.btnRecord -> activity.requestPerm {
                if (!baseRecord!!.isRecording()) {
                    //neu record chua bat dau
                    homeViewModel.isReadyToSave.value = true
                    homeViewModel.liveStateRecord.postValue(Const.STATE_RECORD_PROCESSING)
                    baseRecord!!.start(
                        getFolder(FileUtils.getRecordFolder()),
                        homeViewModel.liveFileName.value
                    )

                } else {
                    //Neu record da bat dau, check xem record co dang pause ko
                    if (baseRecord!!.isPause()) {
                        //Neu record dang pause, thi gio bat dau recording
                        val currentPosition: Long = homeViewModel.liveTimeRecordingMilis.value!!
                        // Resuming is refused once 1,800,000 ms has been reached; only the toast
                        // is shown.
                        if (currentPosition >= maxTimeRecording) {
                            toast(R.string.limited_recording)
                        } else {
                            homeViewModel.isReadyToSave.value = true
                            baseRecord!!.resume()
                            homeViewModel.liveStateRecord.postValue(Const.STATE_RECORD_PROCESSING)
                        }
                    } else {
                        //Neu record dang recording thi pause
                        baseRecord!!.pause()
                        homeViewModel.liveStateRecord.postValue(Const.STATE_RECORD_PAUSE)
                    }
                }
            }
            // Both navigation targets are reached only after the permission request callback runs.
            R.id.ctrLibrary -> activity.requestPerm { navigateTo(R.id.action_homeFragment_to_libraryFragment) }
            R.id.ctrMerge -> activity.requestPerm { navigateTo(R.id.action_homeFragment_to_mergeFragment) }
        }
    }

    private fun showDialogClearRecorder() {
        // A running recording is paused before the confirmation shows; a recording that is paused
        // or not started is left as it is.
        checkPauseAndResume()
        val dialogClear = DialogClear(requireActivity())
        dialogClear.listener = (object : DialogClear.IClearCallback {
            override fun changeCancel() {
                checkPauseAndResume()
            }

            override fun changeAgree() {
                // Passing true skips the early pop-back in onClearApply, so the recorder is
                // stopped and the file deleted even in library or merge mode.
                onClearApply(true)
                homeViewModel.isReadyToSave.value = false
            }
        })
        dialogClear.show()
    }

    /**
     * A direct clear (not from the dialog) in library or merge mode only pops back to that screen,
     * without stopping the recorder. Every other path stops the recorder, deletes the returned
     * file and resets the time to zero.
     */
    private fun onClearApply(isFromDialog: Boolean = false) {
        if (!isFromDialog && (currentActionCreate == Const.CREATE_AUDIO_LIBRARY || currentActionCreate == Const.CREATE_AUDIO_MERGE)) {
            when (currentActionCreate) {
                Const.CREATE_AUDIO_LIBRARY -> {
                    if (!isFromDialog) popBackStack(R.id.libraryFragment)
                }
                Const.CREATE_AUDIO_MERGE -> {
                    if (!isFromDialog) popBackStack(R.id.mergeFragment)
                }
            }
        } else {
            // stop returns the file path or null; a null path skips the delete.
            val recordedPath = baseRecord!!.stop(homeViewModel.liveFileName.value)
            recordedPath?.let {
                FileUtils.clearRecording(it)
            }
            homeViewModel.loadTimes(0)
            // Library and merge modes return to PAUSE with an empty waveform, keeping their
            // starting state, while the default mode goes back to NOT_RECORD.
            if (currentActionCreate == Const.CREATE_AUDIO_MERGE || currentActionCreate == Const.CREATE_AUDIO_LIBRARY) {
                homeViewModel.liveStateRecord.postValue(Const.STATE_RECORD_PAUSE)
                binding.waveRecordView.setSamples(ShortArray(0))
            } else {
                homeViewModel.liveStateRecord.postValue(Const.STATE_RECORD_NOT_RECORD)
            }
        }
    }

    /**
     * Opens the save dialog pre-filled with the current file name. A running recording is paused
     * first, as in the clear dialog.
     */
    fun showDialogSave() {
        checkPauseAndResume()
        val dialogSave = DialogSave()
        dialogSave.setName(homeViewModel.liveFileName.value)
        dialogSave.setListener(object : DialogSave.ISaveCallback {
            override fun changeCancel() {
                checkPauseAndResume()
            }

            override fun changeAgree() {
                dialogSave.toast(R.string.recorded)
                // Confirming resets the time, the ready flag and the state before the recorder is
                // stopped and the file is saved under the trimmed name the user entered.
                homeViewModel.liveTimeRecordingMilis.postValue(0L)
                homeViewModel.isReadyToSave.value = false
                homeViewModel.loadTimes(0L)
                homeViewModel.liveStateRecord.postValue(Const.STATE_RECORD_NOT_RECORD)
                homeViewModel.liveRecording.value = true
                onSavedAudio(dialogSave.getNewName().trim()) {
                    // Once the library reloads, merge mode appends the first entry of
                    // liveListAbleSelectAudio to the merged list. That list must be non-empty and
                    // non-null. postSelf then re-posts the same list so observers see the in-place
                    // add.
                    homeViewModel.reloadLibrary {
                        if (currentActionCreate == Const.CREATE_AUDIO_MERGE) {
                            homeViewModel.liveListMergedAudio.value!!.add(homeViewModel.liveListAbleSelectAudio.value!![0])
                            postSelf(homeViewModel.liveListMergedAudio)
                        }

                        when (currentActionCreate) {
                            Const.CREATE_AUDIO_LIBRARY -> {
                                popBackStack(R.id.libraryFragment)
                            }
                            Const.CREATE_AUDIO_MERGE -> {
                                // The ACTION_ADD_AUDIO preference is set to true before popping
                                // back to the merge screen.
                                putPrefData(Const.ACTION_ADD_AUDIO, true)
                                popBackStack(R.id.mergeFragment)
                            }
                        }
                    }
                }
                // The interstitial is requested with the dialog's activity, which must still be
                // attached because of the !!.
                AdsUtils.showAdmobInterstitialAd(dialogSave.activity!!)
            }
        })
        dialogSave.show(requireActivity().supportFragmentManager, null)
    }

    fun checkPauseAndResume() {
        // Acts only when a recording has started and is not paused, so this call can only pause,
        // never resume.
        if (baseRecord!!.isRecording() && !baseRecord!!.isPause()) {
            pauseAndResumeRecording()
        }
    }

    fun onSavedAudio(name: String, onSuccess: (Uri?) -> Unit) {
        // liveCurrent is set before the recorder stops. The path returned by stop, which may be
        // null, is passed with the callback to saveAudioRecorder.
        homeViewModel.liveCurrent.value = true
        val recordedPath = baseRecord!!.stop(name)
        homeViewModel.saveAudioRecorder(recordedPath, requireActivity(), onSuccess)
    }

    private fun pauseAndResumeRecording() {
        //neu record dang duoc bat dau
        if (baseRecord!!.isRecording()) {
            //neu record dang pause
            if (baseRecord!!.isPause()) {
                homeViewModel.liveStateRecord.postValue(Const.STATE_RECORD_PROCESSING)
                baseRecord!!.resume()
            }
            //neu record dang recording
            else {
                homeViewModel.liveStateRecord.postValue(Const.STATE_RECORD_PAUSE)
                baseRecord!!.pause()
            }
        }
    }


    override fun onDestroyView() {
        // The recorder and the native ad are released before the fragment's view is torn down.
        baseRecord?.release()
        nativeAd?.destroy()
        super.onDestroyView()
    }

    override fun onBackPressed() {
        // In library and merge modes the clear dialog appears only if the state is not NOT_RECORD
        // and the ready flag is set. Because these modes start in PAUSE with the flag false, back
        // returns directly until a recording is started.
        when (currentActionCreate) {
            Const.CREATE_AUDIO_MERGE -> {
                if (homeViewModel.liveStateRecord.value != Const.STATE_RECORD_NOT_RECORD && homeViewModel.isReadyToSave.value == true)
                    showDialogClearRecorder()
                else super.onBackPressed()
            }
            Const.CREATE_AUDIO_LIBRARY -> {
                if (homeViewModel.liveStateRecord.value != Const.STATE_RECORD_NOT_RECORD && homeViewModel.isReadyToSave.value == true)
                    showDialogClearRecorder()
                else super.onBackPressed()
            }
            else -> {
                // The default mode ignores the ready flag: any state other than NOT_RECORD asks
                // for confirmation, and otherwise the activity is finished.
                if (homeViewModel.liveStateRecord.value != Const.STATE_RECORD_NOT_RECORD) {
                    showDialogClearRecorder()
                } else finishActivity()
            }
        }

    }
}
