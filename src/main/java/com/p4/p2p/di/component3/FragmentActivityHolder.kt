/*
 * Wraps a FragmentActivity privately so it can be passed into component creation.
 */
package com.p4.p2p.di.component3

import androidx.fragment.app.FragmentActivity

class FragmentActivityHolder(private val fragmentActivity: FragmentActivity)
