/*
 * Routes screen changes for a FragmentActivity across three containers: the main content, the
 * dialog and the chat. Each show method first checks by tag that the fragment isn't already in its
 * container. It then either runs a fragment transaction at once or hands
 * backgroundConfigurator.transitionWithListener a runnable that holds this navigator. Immediate
 * paths set the drawer lock and fragment arguments before committing, and most of them execute
 * pending transactions so the change has been applied when the call returns. Both lateinit fields
 * must be assigned before any call, and the internal call* functions expose the private helpers to
 * other code in the module.
 */
package com.p4.p2p.navigation

import android.animation.Animator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.p4.resources.R
import com.p4.p2p.common.BaseActivity
import com.p4.p2p.common.BaseFragment
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.common.DrawerPresenterActivity
import com.p4.p2p.onboarding.OnboardingActivity
import com.p4.p2p.selfcare.main.MainFragment
import com.p4.p2p.utils.fragmentTag
import com.p4.p2p.utils.safeCommit

class ScreenNavigator2 : FragmentChanger {

    /**
     * Host whose supportFragmentManager owns all three containers. Reading it before assignment
     * throws UninitializedPropertyAccessException, so set it before the first navigation call.
     */
    lateinit var activity: FragmentActivity
    /**
     * Receives the runnables for every animated path; the same assignment rule as activity
     * applies.
     */
    lateinit var backgroundConfigurator: ScreenTransitionHelper

    /**
     * Arguments are not applied here, unlike addFragment; the fragment and viewModel go to
     * NavigateWithCallbackRunnable as they are.
     */
    override fun <T : BaseFragment> showFragment(fragment: T, viewModel: Any?) {
        runIfNotCurrentFragment(contentFragment(), fragment) {
            backgroundConfigurator.transitionWithListener(NavigateWithCallbackRunnable(this, fragment, viewModel))
        }
    }

    /**
     * Adds on top of the current content instead of replacing it, with no transition. The drawer
     * is locked and arguments are set before the add, and runTransactionAndCommit executes pending
     * transactions right after the commit.
     */
    override fun <T : BaseFragment> addFragment(fragment: T, viewModel: Any?) {
        runIfNotCurrentFragment(contentFragment(), fragment) {
            notifyFragmentShown(fragment)
            applyFragmentArguments(fragment, viewModel)
            runTransactionAndCommit { transaction ->
                transaction.add(R.id.fragment_content, fragment, fragment.fragmentTag())
            }
        }
    }

    /**
     * Same content guard as showFragment, but ShowFragmentRunnable is handed to the transition
     * helper, and again no arguments are applied here.
     */
    override fun <T : BaseFragment> replaceFragment(fragment: T, viewModel: Any?) {
        runIfNotCurrentFragment(contentFragment(), fragment) {
            backgroundConfigurator.transitionWithListener(ShowFragmentRunnable(this, fragment, viewModel))
        }
    }

    /**
     * Guarded against the fragment now in the dialog container, not the content. Arguments are set
     * before the transition starts, and nestedOnBackPress is only passed through to the runnable.
     */
    override fun <T : ClickableFragment<*, *>> showDialogFragment(fragment: T, viewModel: Any?, nestedOnBackPress: Boolean) {
        runIfNotCurrentFragment(findDialogFragment(), fragment) {
            applyFragmentArguments(fragment, viewModel)
            backgroundConfigurator.transitionWithListener(
                DialogContentRunnable(this, fragment, viewModel, nestedOnBackPress)
            )
        }
    }

    /**
     * Guarded against the chat container and added there with synchronous execution; this path
     * does not touch the drawer lock.
     */
    override fun <T : BaseFragment> showChatFragment(fragment: T, viewModel: Any?) {
        runIfNotCurrentFragment(findChatFragment(), fragment) {
            applyFragmentArguments(fragment, viewModel)
            runTransactionAndCommit { transaction ->
                transaction.add(R.id.chat_content, fragment, fragment.fragmentTag())
            }
        }
    }

    /**
     * Does nothing when the dialog container is empty; otherwise the current dialog fragment and
     * the viewModel go to the swap runnable.
     */
    override fun dismissDialogWithCurrentFragment(viewModel: Any?) {
        findDialogFragment()?.let { dialogFragment ->
            backgroundConfigurator.transitionWithListener(
                SwapFragmentRunnable(this, dialogFragment, viewModel)
            )
        }
    }

    override fun onChatShown(withScroll: Boolean) {
        // No-op when the chat container is empty. withScroll picks the open transition, otherwise
        // a fade, and the removal is executed synchronously before the menu step below.
        activity.supportFragmentManager.findFragmentById(R.id.chat_content)?.let { chatFragment ->
            runTransactionAndCommit { transaction ->
                transaction.setTransition(if (withScroll) FragmentTransaction.TRANSIT_FRAGMENT_OPEN else FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                transaction.remove(chatFragment)
            }

            // The menu is set up after the removal has been committed. Only MainFragment gets this
            // step.
            val currentFragment = contentFragment()
            if (currentFragment is MainFragment) {
                currentFragment.setupMenu()
            }
        }
    }

    /**
     * Does nothing when no fragment is in the dialog container.
     */
    override fun dismissDialog() {
        findDialogFragment()?.let {
            backgroundConfigurator.transitionWithListener(RemoveFragmentRunnable(this, it))
        }
    }

    /**
     * Arguments are set before the transition starts; exitAnimators are only passed on to the
     * runnable.
     */
    override fun <T : BaseFragment> showFragmentWithScreenAnimation(fragment: T, exitAnimators: List<Animator>, viewModel: Any?) {
        runIfNotCurrentFragment(contentFragment(), fragment) {
            applyFragmentArguments(fragment, viewModel)
            backgroundConfigurator.transitionWithListener(
                ShowListWithDataRunnable(this, fragment, exitAnimators, viewModel)
            )
        }
    }

    /**
     * Guarded against the chat container, so an alert whose tag matches the current content
     * fragment still runs.
     */
    override fun <T : BaseFragment> showAlertFragment(fragment: T, viewModel: Any?, options: ScreenResult?) {
        runIfNotCurrentFragment(findChatFragment(), fragment) {
            applyFragmentArguments(fragment, viewModel)
            backgroundConfigurator.transitionWithListener(
                ChatAnimRunnable(this, fragment, viewModel, options)
            )
        }
    }

    /**
     * Makes the same popBackStack() call as popBackStack, which pops only the top entry and runs
     * asynchronously.
     */
    override fun clearBackStack() {
        activity.supportFragmentManager.popBackStack()
    }

    /**
     * Replaces the content with a plain commit that skips executePendingTransactions, so the
     * change lands when the manager next runs its queue.
     */
    override fun <T : BaseFragment> showFragmentWithoutBackStack(fragment: T, viewModel: Any?) {
        runIfNotCurrentFragment(contentFragment(), fragment) {
            showAndNotify(fragment, viewModel, addToBackStack = false)
        }
    }

    /**
     * No-op unless the activity is a BaseActivity.
     */
    override fun sendToContentFragment(viewModel: Any?) {
        (activity as? BaseActivity<*, *>)?.sendToContentFragment(viewModel)
    }

    override fun popBackStack() {
        activity.supportFragmentManager.popBackStack()
    }

    /**
     * Flags of 0 pop every entry above the one named tag and leave that entry itself on the stack.
     */
    override fun popBackStackTo(tag: String, viewModel: Any?) {
        activity.supportFragmentManager.popBackStack(tag, 0)
    }

    /**
     * Returns null when no fragment in the manager has that tag.
     */
    override fun findFragment(tag: String): Fragment? {
        return activity.supportFragmentManager.findFragmentByTag(tag)
    }

    /**
     * Internal bridges to the private helpers below; each forwards its arguments unchanged.
     */
    internal fun callRunTransaction(runnable: (FragmentTransaction) -> Unit) = runTransaction(runnable)

    internal fun callRunTransactionStatic(runnable: (FragmentTransaction) -> Unit) = runTransactionAndCommit(runnable)

    internal fun callShowOnboarding(fragment: BaseFragment, viewModel: Any?) = showAndUpdateOnboarding(fragment, viewModel)

    internal fun callApplyArguments(fragment: BaseFragment, viewModel: Any?) = applyFragmentArguments(fragment, viewModel)

    internal fun callAddFragment(fragment: BaseFragment, transaction: FragmentTransaction) = addFragmentToTransaction(fragment, transaction)

    internal fun callAddToContainer(fragment: BaseFragment) = notifyFragmentShown(fragment)

    /**
     * Null when the activity isn't a BaseActivity, which lets every content-guarded show call
     * proceed.
     */
    private fun contentFragment(): BaseFragment? {
        return (activity as? BaseActivity<*, *>)?.contentFragment
    }

    private fun findDialogFragment(): Fragment? {
        return activity.supportFragmentManager.findFragmentById(R.id.dialog_content)
    }

    private fun findChatFragment(): Fragment? {
        return activity.supportFragmentManager.findFragmentById(R.id.chat_content)
    }

    /**
     * Reordering is disabled, so the operations run in the order the lambda adds them; the commit
     * goes through safeCommit without waiting for execution.
     */
    private fun runTransaction(runnable: (FragmentTransaction) -> Unit) {
        activity.supportFragmentManager.beginTransaction().let {
            it.setReorderingAllowed(false)
            runnable(it)
            it.safeCommit(activity)
        }
    }

    /**
     * The commit happens in runTransaction; this step adds executePendingTransactions so the
     * operations have run when it returns.
     */
    private fun runTransactionAndCommit(runnable: (FragmentTransaction) -> Unit) {
        runTransaction(runnable)
        activity.supportFragmentManager.executePendingTransactions()
    }

    // Runs the action only when the next fragment's tag differs from the current one's.
    private fun runIfNotCurrentFragment(
        fragment: Fragment?,
        nextFragment: Fragment,
        runnable: () -> Unit
    ) {
        // Comparison is by tag only, so a different instance with an equal tag is skipped. A null
        // current fragment makes the left side null, so the action runs unless
        // nextFragment.fragmentTag() is null too.
        if (fragment?.fragmentTag() != nextFragment.fragmentTag()) {
            runnable()
        }
    }

    /**
     * The map helper is updated only for an OnboardingActivity; the fragment then replaces the
     * content with synchronous execution.
     */
    private fun <T : BaseFragment> showAndUpdateOnboarding(fragment: T, viewModel: Any?) {
        (activity as? OnboardingActivity)?.updateMapHelper(fragment)
        showAndNotify(fragment, viewModel, addToBackStack = true)
    }

    /**
     * Order is drawer lock, then arguments, then the replace in fragment_content, so the arguments
     * are in place before the fragment is attached.
     */
    private fun showAndNotify(fragment: BaseFragment, viewModel: Any?, addToBackStack: Boolean) {
        notifyFragmentShown(fragment)
        applyFragmentArguments(fragment, viewModel)
        addFragmentTransaction(addToBackStack) {
            addFragmentToTransaction(fragment, it)
        }
    }

    /**
     * Existing arguments stay when toBundle returns null; for example, a fragment given a bundle
     * earlier keeps it if a later viewModel yields null.
     */
    private fun <T: BaseFragment> applyFragmentArguments(fragment: T?, viewModel: Any?) {
        if (fragment != null) {
            val bundle = fragment.toBundle(viewModel)
            if (bundle != null) {
                fragment.arguments = bundle
            }
        }
    }

    /**
     * The flag only chooses how the commit runs: true gives synchronous execution through
     * runTransactionAndCommit, false a plain commit.
     */
    private fun addFragmentTransaction(addToBackStack: Boolean, runnable: (FragmentTransaction) -> Unit) {
        if (addToBackStack) {
            runTransactionAndCommit(runnable)
        } else {
            runTransaction(runnable)
        }
    }

    /**
     * Replace removes whatever fragment_content holds; the tag from fragmentTag is what
     * findFragment and the tag guard compare later.
     */
    private fun addFragmentToTransaction(fragment: BaseFragment, transaction: FragmentTransaction) {
        transaction.replace(R.id.fragment_content, fragment, fragment.fragmentTag())
    }

    /**
     * Only a DrawerPresenterActivity locks its drawer for the fragment; other activities skip this
     * step.
     */
    private fun notifyFragmentShown(fragment: BaseFragment) {
        (activity as? DrawerPresenterActivity<*, *>)?.lockDrawerFor(fragment)
    }
}
