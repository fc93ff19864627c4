/*
 * A screen that shows one headline and leaves all other behaviour to its presenter, which is
 * injected in initPresenter and then talks back through the SuccessInsertSimView method
 * implemented here.
 */
package com.p4.p2p.selfcare.successinsertsim

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BasePresenterFragment
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.successinsertsim.injection.SuccessInsertSimPresenter
import com.p4.p2p.selfcare.successinsertsim.injection.SuccessInsertSimView
import com.p4.p2p.utils.setMarkdownText

class SuccessInsertSimFragment :
    BasePresenterFragment<SuccessInsertSimView, SuccessInsertSimPresenter>(),
        SuccessInsertSimView {

    @BindView(R.id.success_insert_sim_headline_text_view)
    internal lateinit var textView: TextView

    override fun initPresenter() {
        FragmentComponent[getActivity()]
                .inject(this)
    }

    // region SuccessInsertSimView impl
    override fun showHeadline(text: String) {
        // The text goes through setMarkdownText rather than a plain text assignment.
        textView.setMarkdownText(text)
    }
    // endregion


    // region BaseFragment impl

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this@SuccessInsertSimFragment, view)
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_success_insert_sim

    /**
     * Returning this is what lets the presenter's showHeadline calls reach this fragment.
     */
    override fun getViewInstance(): SuccessInsertSimView = this
    // endregion


}
