package com.p4.p2p.common

/**
 * Add this interface to your [BaseToolbarFragment] and implement [hasOwnToolbar] to prevent host
 * activity from setting it's toolbar.
 */
interface ToolbarHost {

  /**
   * @return True if your fragment has it's own toolbar and does not need to be controlled by host.
   *  Default implementation returns false.
   */
  fun hasOwnToolbar(): Boolean = false
}
