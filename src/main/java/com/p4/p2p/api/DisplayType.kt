/*
 * Maps a display-type string to how an error is shown.
 */
package com.p4.p2p.api

enum class DisplayType(val value: String) {
  SNACKBAR("banner"), INPUT("field"), POPUP("popup");

  companion object {
    fun fromValue(value: String): DisplayType {
      for (type in values()) if (type.value.equals(value, ignoreCase = true)) {
        return type
      }
      // Any unmatched value, for example "toast", falls back to SNACKBAR.
      return SNACKBAR
    }
  }
}
