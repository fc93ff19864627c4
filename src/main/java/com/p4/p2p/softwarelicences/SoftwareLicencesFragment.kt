/*
 * A white screen with a back-arrow icon, from the chat menu family, that hosts the licence list.
 * Its presenter is injected in initPresenter and then calls setTitle and showLicences. Those calls
 * write the toolbar title and build a LicencesAdapter over the bound RecyclerView.
 */
package com.p4.p2p.softwarelicences

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.utils.licences.LicencesModel

class SoftwareLicencesFragment :
    ChatMenuFragment<SoftwareLicencesPresenterView, SoftwareLicencesView>(), SoftwareLicencesPresenterView {


    @BindView(R.id.licences_recycler_view)
    lateinit var recyclerView: RecyclerView

    override val colorMode: BackgroundColor = BackgroundColor.WHITE

    override val toolbarStyle: SnowToolbarStyle = SnowToolbarStyle

    @get:DrawableRes
    override val navigationIconRes: Int get() {
        return R.drawable.v_ic_action_back
    }

    // region BaseFragment impl

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_software_licences

    /**
     * Returning this lets the presenter reach setTitle and showLicences on this fragment.
     */
    override fun getViewInstance(): SoftwareLicencesFragment = this

    override fun initPresenter() {
        InjectorViewModel[getActivity()].injectSoftwareLicencesFragment(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this@SoftwareLicencesFragment, view)
    }
    // endregion

    // region SoftwareLicencesPresenterView impl
    override fun setTitle(title: String) {
        toolbarTitle.text = title
    }

    override fun showLicences(licencesModel: LicencesModel, headline: String, info: String) {
        // Each call sets a new layout manager and adapter, replacing any earlier list rather than
        // updating it.
        recyclerView.layoutManager = LinearLayoutManager(getActivity())
        recyclerView.adapter =
                LicencesAdapter(licencesModel, headline, info)
    }
    // endregion

}
