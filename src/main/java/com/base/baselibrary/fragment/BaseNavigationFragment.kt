package com.base.baselibrary.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.base.baselibrary.activity.BaseActivity
import com.quasavia.audiocuttrimmerge.BR

/**
 * Fragment of a navigation graph whose view is the data-binding layout getLayoutId(). The layout's
 * viewListener is this fragment, so its clicks arrive in onViewClick. initBinding() and then
 * initView() run each time the view is created. The system back press goes to onBackPressed().
 */
abstract class BaseNavigationFragment<BD : ViewDataBinding, A : BaseActivity<*>> : Fragment(),
    View.OnClickListener {

    private var viewBinding: BD? = null

    val binding: BD
        get() = viewBinding!!

    /**
     * The host activity as its own type. The JVM name keeps it apart from Fragment.getActivity().
     */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("getActivityTyped")
    val activity: A
        get() = requireActivity() as A

    val baseActivity: BaseActivity<*>
        get() = requireActivity() as BaseActivity<*>

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Runs right after the view is created; subclasses set their binding variables here.
     */
    open fun initBinding() {}

    abstract fun initView()

    open fun onViewClick(vId: Int) {}

    open fun isFullScreenMode(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewListener, this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
        if (isFullScreenMode()) baseActivity.changeFullscreenMode(true)
        initBinding()
        initView()
    }

    override fun onClick(v: View?) {
        v ?: return
        onViewClick(v.id)
    }

    /**
     * Goes up in the graph, or closes the activity on the start destination.
     */
    open fun onBackPressed() {
        if (!NavHostFragment.findNavController(this).navigateUp()) requireActivity().finish()
    }

    fun navigateTo(actionId: Int, bundle: Bundle? = null) {
        NavHostFragment.findNavController(this).navigate(actionId, bundle)
    }

    fun popBackStack(destId: Int, inclusive: Boolean = false) {
        NavHostFragment.findNavController(this).popBackStack(destId, inclusive)
    }

    fun navigateUp() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    fun finishActivity() {
        requireActivity().finish()
    }
}
