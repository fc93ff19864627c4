/*
 * Wraps a FragmentActivity in a private field and exposes no members.
 */
package com.p4.p2p.di.component2

import androidx.fragment.app.FragmentActivity

class FragmentActivityWrapper(private val fragmentActivity: FragmentActivity)
