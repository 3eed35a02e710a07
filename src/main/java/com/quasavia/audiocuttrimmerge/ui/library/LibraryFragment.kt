/*
 * Shows the saved-audio library as a list and handles each row's actions: preview play and stop,
 * selection, sorting, sharing, renaming, deleting, setting a ringtone and opening the editor. The
 * adapter reports taps through the listener methods below. Choices from the "more" popup and
 * non-NONE values of the view model's liveMode both go to showDialogWithMode, which opens the
 * matching dialog and then sets the mode back to NONE. The fields position and
 * viewModel.livePosition hold the row picked from the more popup, and the rename, ringtone,
 * single-delete and share paths index the list with them. Preview state lives in
 * adapter.currentPlayingIndex, where -1 means no row is playing.
 */
package com.quasavia.audiocuttrimmerge.ui.library

import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.createViewModelLazy
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.adapter.AdapterLibraryAudio
import com.quasavia.audiocuttrimmerge.adapter.ILibraryAudioListenerListener
import com.quasavia.audiocuttrimmerge.databinding.FragmentLibraryBinding
import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.model.Mode
import com.quasavia.audiocuttrimmerge.model.SortMode
import com.quasavia.audiocuttrimmerge.ui.base.BaseNavFragment
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogDelete
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogMore
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogRingtone
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogSave
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogShare
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogSort
import com.quasavia.audiocuttrimmerge.utils.Const
import com.quasavia.audiocuttrimmerge.utils.FileUtils
import com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel
import com.base.baselibrary.share_preference.getStringClass
import com.base.baselibrary.utils.getAppColor
import com.base.baselibrary.utils.getPrefData
import com.base.baselibrary.utils.observer
import com.base.baselibrary.utils.postReverseBoolean
import com.base.baselibrary.utils.player.AppPlayer
import com.base.baselibrary.viewmodel.AutoFactory
import com.base.baselibrary.views.ext.toast
import java.io.File

class LibraryFragment : BaseNavFragment<FragmentLibraryBinding>(), ILibraryAudioListenerListener,
    AppPlayer.IAppPlayerListener {
    private var dialogMore: DialogMore? = null
    private var dialogShare: DialogShare? = null
    private var dialogSort: DialogSort? = null
    private var dialogRingtone: DialogRingtone? = null
    private val viewModel by createViewModelLazy(LibraryViewModel::class, { viewModelStore }, { AutoFactory() })
    /**
     * Playing row saved while another audio pauses playback, so it can be restored later; -1 means
     * nothing is saved.
     */
    private var currentIndexPlaying = -1
    /**
     * Player owned by the host activity; initView registers this fragment as its listener, so
     * onVideoEnd fires here.
     */
    private val appPlayer by lazy { activity.appPlayer }
    /**
     * Built on first use, with this fragment as the receiver of row clicks.
     */
    private val adapter by lazy {
        AdapterLibraryAudio(activity).apply {
            setListener(this@LibraryFragment)
        }
    }
    /**
     * Decides what the delete dialog removes on confirm: true removes only the row at position
     * (set on the Mode.DELETE path), false removes every selected row (set by the ctrDelete
     * button).
     */
    var checkShowDialogDelete = false
    /**
     * Row index picked in the more popup; -1 until a row is picked.
     */
    var position = -1
    override fun getLayoutId(): Int {
        return R.layout.fragment_library
    }

    override fun initBinding() {
        binding.viewModel = viewModel
        binding.adapter = adapter
    }

    override fun initView() {
        // Loads the list first; the observer below then hands each new list to the adapter.
        viewModel.initList()
        appPlayer.setListener(this)
        activity.setPlayerRepeatMode(false)
        observer(this, viewModel.liveListAudio) {
            adapter.setData(it)
        }
        // On each sort mode change the list is re-sorted in place, the sort dialog is closed if
        // one exists, and every row is redrawn because any row may have moved.
        observer(this, viewModel.liveSortMode) {
            viewModel.sortList()
            dialogSort?.hide()
            adapter.notifyDataSetChanged()
        }

        // Null and NONE are ignored, including the NONE that showDialogWithMode itself sets after
        // handling a mode.
        observer(this, viewModel.liveMode) {
            if (it != null && it != Mode.NONE) showDialogWithMode(it)
        }
        // Remembers the playing item while playback is paused by another audio and restores it afterwards
        observer(this, activity.livePauseByAudioChange) {
            if (it == false) {
                if (currentIndexPlaying != -1) {
                    adapter.currentPlayingIndex.value = currentIndexPlaying
                    currentIndexPlaying = -1
                }
            } else if (it == true) {
                currentIndexPlaying = adapter.currentPlayingIndex.value!!
                adapter.currentPlayingIndex.value = -1
            }
        }
    }

    /**
     * When playback ends, resetPlayAllAudio moves the play marker back to -1.
     */
    override fun onVideoEnd() {
        resetPlayAllAudio()
    }

    /**
     * RENAME, DELETE and RINGTONE read the list at position, so a row must have been picked first.
     * Any mode, including NONE from an unknown menu id, ends by resetting liveMode and closing the
     * more dialog.
     */
    private fun showDialogWithMode(mode: Mode) {
        when (mode) {
            Mode.SHARE -> {
                viewModel.liveMultiple.postValue(false)
                setShareFile()
            }

            Mode.RENAME -> {
                setFileRename()
            }

            Mode.DELETE -> {
                checkShowDialogDelete = true
                setDialogDelete()
            }

            // Hides any earlier ringtone dialog before a new one is built for the picked row.
            Mode.RINGTONE -> {
                dialogRingtone?.hide()
                dialogRingtone = DialogRingtone(
                    activity, this@LibraryFragment, viewModel.liveListAudio.value!![position]
                )
                dialogRingtone?.show()
            }

            else -> {

            }

        }
        viewModel.liveMode.value = Mode.NONE
        dialogMore?.hide()
    }

    /**
     * Builds a share dialog. Its path is the row at livePosition, listFile gets one File per
     * selected row, and isMultipleSharing is set only when two or more rows are selected.
     * initListShare runs before liveListShare is read, so the dialog's app list is filled from it.
     */
    private fun setShareFile() {
        val dialog = DialogShare(activity)
        if (adapter.getListSelected().size > 1) {
            dialog.isMultipleSharing = true
        }
        dialog.path = viewModel.liveListAudio.value!![viewModel.livePosition.value!!].path

        for (item in adapter.getListSelected()) {
            dialog.listFile.add(File(item.path))
        }
        viewModel.initListShare()
        dialog.adapterShareApp.setData(viewModel.liveListShare.value)
        dialogShare = dialog
        dialog.show()
    }

    private fun setFileRename() {
        val dialog = DialogSave()
        dialog.setSkipCurrentName(true)

        val oldFile = File(viewModel.liveListAudio.value!![position].path)
        dialog.setFileExtension(oldFile.extension)
        // The name shown is the text before the first dot: "song.mp3" is offered as "song" with
        // extension "mp3", and "my.song.mp3" is offered as "my".
        dialog.setName(oldFile.name.split(".")[0])
        dialog.setListener(object : DialogSave.ISaveCallback {
            override fun changeCancel() {
                super.changeCancel()
            }

            override fun changeAgree() {
                val newFile = File(dialog.getNewPath())
                // The media scan, the toast and the row update run only when the rename succeeded.
                // Both paths are scanned so the new file is indexed and the old entry is dropped.
                if (oldFile.renameTo(newFile)) {
                    MediaScannerConnection.scanFile(
                        dialog.context, arrayOf(newFile.absolutePath, oldFile.absolutePath), null
                    ) { _, _ -> }
                    dialog.toast(dialog.getString(R.string.successfully))
                    update(newFile)
                } else dialog.toast(dialog.getString(R.string.error))
            }
        })
        viewModel.reLoadListAbleSelectAudio()
        dialog.show(childFragmentManager, null)
    }

    /**
     * Rebuilds the row at position from the renamed file. The duration string comes from
     * MediaMetadataRetriever, the last-modified time from the file, and the first AppAudio value
     * is the current list size. The retriever is released in finally even when reading fails. A
     * missing duration throws at the !! and a non-numeric one throws at toLong.
     */
    fun update(newFile: File) {
        val mmr = MediaMetadataRetriever()
        val durationStr = try {
            mmr.setDataSource(newFile.absolutePath)
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) !!
        } finally {
            mmr.release()
        }
        val lastModify = newFile.lastModified()
        val duration = durationStr.toLong()

        viewModel.liveListAudio.value!![position] = AppAudio(
            viewModel.liveListAudio.value!!.size.toLong(), newFile.path, duration, lastModify

        )
        // Only this row is redrawn; no re-sort is run after the rename.
        adapter.notifyItemChanged(position)
    }

    /**
     * With nothing selected, back returns to homeFragment; otherwise back only clears the
     * selection and stays on this screen.
     */
    override fun onBackPressed() {
        if (adapter.getListSelected().isEmpty()) {
            popBackStack(R.id.homeFragment)
        } else {
            adapter.getListSelected().clear()
            adapter.clearSelectWithoutPayloads()
        }
    }


    override fun onViewClick(viewId: Int) {
        when (viewId) {
            R.id.btnBack, R.id.btnClose -> onBackPressed()
            R.id.btnSelect -> {
                viewModel.liveSelectAll.postReverseBoolean()
                if (viewModel.liveSelectAll.value == false) adapter.selectedAll()
                else adapter.clearAllSelect()
            }

            // Stops any preview and clears the play marker before the sort popup opens; the delete
            // and share buttons below do the same.
            R.id.btnSort -> {
                resetPlayAllAudio()
                showPopupSort(binding.btnSort)
            }

            R.id.ctrDelete -> {
                resetPlayAllAudio()
                checkShowDialogDelete = false
                setDialogDelete()
            }

            // Opens home with KEY_CREATE set to CREATE_AUDIO_LIBRARY in the arguments bundle.
            R.id.ivCreate -> {
                val bundle = Bundle()
                bundle.putInt(Const.KEY_CREATE, Const.CREATE_AUDIO_LIBRARY)
                navigateTo(R.id.action_libraryFragment_to_homeFragment, bundle)
            }

            R.id.ctrShare -> {
                resetPlayAllAudio()
                setShareFile()
            }

            else -> {}
        }

    }

    /**
     * On confirm, files and list entries are removed according to checkShowDialogDelete. The
     * selection is then cleared, and both the selectable list and the main list are reloaded.
     */
    private fun setDialogDelete() {
        val dialog = DialogDelete(activity)
        dialog.listener = (object : DialogDelete.IDeleteFileAudio {

            override fun changeDelete() {
                if (checkShowDialogDelete) {
                    FileUtils.deleteFile(viewModel.liveListAudio.value!![position])
                    // Reads the item at position again and removes it from the list by value.
                    viewModel.liveListAudio.value?.remove(viewModel.liveListAudio.value!![position])

                } else {
                    deleteFileAudio()
                }
                adapter.clearSelectWithoutPayloads()
                viewModel.reLoadListAbleSelectAudio()
                viewModel.initList()

            }

        })
        dialog.show()
    }

    /**
     * Deletes the file of each selected row and drops that row from the list.
     */
    private fun deleteFileAudio() {
        for (item in adapter.getListSelected()) {
            FileUtils.deleteFile(item)
            viewModel.liveListAudio.value?.remove(item)
        }
    }

    /**
     * Tapping the row that is already playing stops it by setting the marker to -1 and releasing
     * the player. Tapping any other row, or any row while the marker is null, plays that row's
     * file.
     */
    override fun onItemPlayClick(item: AppAudio, itemPosition: Int) {
        if (adapter.currentPlayingIndex.value == null || adapter.currentPlayingIndex.value!! != itemPosition) {
            adapter.currentPlayingIndex.value = itemPosition
            activity.playAudio(item.path)
        } else {
            adapter.currentPlayingIndex.value = -1
            activity.releaseAudio()
        }
    }

    /**
     * Saves the row in both position and livePosition for the later menu action, and stops any
     * preview before the popup opens.
     */
    override fun onItemMoreClick(anchorView: View, item: AppAudio, itemPosition: Int) {
        position = itemPosition
        viewModel.livePosition.value = itemPosition
        resetPlayAllAudio()
        adapter.currentPlayingIndex.value = -1
        showPopupMore(anchorView)
    }

    /**
     * Sets isNextToEditScreen so that the resetPlayAllAudio call in onDestroyView, on the way to
     * the editor, skips releasing the player once.
     */
    override fun onViewHandleCheckClicked(item: AppAudio, position: Int) {
        viewModel.liveCurrentEditAudio.value = item
        isNextToEditScreen = true
        navigateTo(R.id.action_libraryFragment_to_editFragment)
    }

    /**
     * Select-all is true only when the selected count equals the list size; for example, 3 of 3
     * gives true. liveSelectItem receives the count as text, such as "3".
     */
    override fun onItemSelected(item: AppAudio, position: Int, isSelected: Boolean) {
        super.onItemSelected(item, position, isSelected)
        viewModel.liveSelectAll.value =
            adapter.getListSelected().size == viewModel.liveListAudio.value?.size
        viewModel.liveSelectItem.value = adapter.getListSelected().size.toString()
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Stops the preview before the view is torn down, unless the editor is being opened.
     */
    override fun onDestroyView() {
        resetPlayAllAudio()
        super.onDestroyView()
    }

    /**
     * One-shot flag: set when opening the editor and cleared by the next resetPlayAllAudio.
     */
    private var isNextToEditScreen = false

    /**
     * If the flag is set, only the flag is cleared; otherwise the player is released. In both
     * cases the play marker becomes -1.
     */
    private fun resetPlayAllAudio() {
        if (isNextToEditScreen) isNextToEditScreen = false
        else activity.releaseAudio()
        adapter.currentPlayingIndex.value = -1
    }

    private fun showPopupMore(viewAnchor: View) {
        val popupMenu = PopupMenu(
            activity, viewAnchor, Gravity.END, 0, R.style.PopupMenuMore
        )
        popupMenu.inflate(R.menu.menu_more)
        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(pop: MenuItem): Boolean {
                // Menu ids not listed below map to NONE, which only resets the mode and closes the
                // more dialog.
                showDialogWithMode(
                    when (pop.itemId) {
                        R.id.miDelete -> Mode.DELETE
                        R.id.miRename -> Mode.RENAME
                        R.id.miRingtone -> Mode.RINGTONE
                        R.id.miShare -> Mode.SHARE
                        else -> Mode.NONE
                    }
                )
                return true
            }
        })
        popupMenu.show()

    }

    /**
     * Menu item i is paired with listSortMode[i], so the highlight lands on the right item only if
     * the first four items of menu_sort are in the order A-Z, Z-A, N-O, O-N. The saved SORT_MODE,
     * which defaults to SORT_N_O, gets colorButtonRecord and the other items get color_text_more.
     */
    private fun showPopupSort(viewAnchor: View) {
        val popupMenu =
            PopupMenu(
                activity, viewAnchor, Gravity.END, 0, R.style.PopupMenuSort
            )
        popupMenu.inflate(R.menu.menu_sort)
        val sortMode = getPrefData(getStringClass(), Const.SORT_MODE, Const.SORT_N_O)
        val listSortMode = arrayListOf(Const.SORT_A_Z, Const.SORT_Z_A, Const.SORT_N_O, Const.SORT_O_N)
        for (i in 0 until listSortMode.size) {
            val item: MenuItem = popupMenu.menu.getItem(i)
            val spanString = SpannableString(item.title.toString())
            if (sortMode == listSortMode[i]) {
                spanString.setSpan(
                    ForegroundColorSpan(getAppColor(R.color.colorButtonRecord)), 0, spanString.length, 0
                )
            } else {

                spanString.setSpan(
                    ForegroundColorSpan(getAppColor(R.color.color_text_more)), 0, spanString.length, 0
                )
            }
            item.title = spanString
        }
        popupMenu.gravity = Gravity.END
        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(pop: MenuItem): Boolean {
                // Ids other than these four leave the sort mode unchanged.
                when (pop.itemId) {
                    R.id.sortAZ -> viewModel.changeSortMode(SortMode.A_TO_Z)
                    R.id.sortNO -> viewModel.changeSortMode(SortMode.N_TO_O)
                    R.id.sortZA -> viewModel.changeSortMode(SortMode.Z_TO_A)
                    R.id.sortON -> viewModel.changeSortMode(SortMode.O_TO_N)
                }
                return true
            }
        })
        popupMenu.show()
    }

}
