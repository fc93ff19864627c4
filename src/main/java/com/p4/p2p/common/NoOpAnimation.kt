/*
 * An Animation subclass with no overrides, returned by BaseFragment when animations are disabled.
 */
package com.p4.p2p.common

import android.view.animation.Animation

internal class NoOpAnimation : Animation()
