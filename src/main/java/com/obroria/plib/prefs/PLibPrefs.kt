/*
 * Stores the install ID the settings endpoint assigns. initPrefs must run first; until then, reads
 * return null and saves do nothing.
 */
package com.obroria.plib.prefs

import android.content.Context
import android.content.SharedPreferences

object PLibPrefs {

    private const val PREFS_NAME = "pLibPrefs"
    private const val INSTALL_ID = "install_id"
    private var sharedPrefs: SharedPreferences? = null

    fun initPrefs(context: Context) {
        sharedPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun getInstallID(): String? = sharedPrefs?.getString(INSTALL_ID, null)

    fun setInstallID(id: String) {
        sharedPrefs?.edit()?.putString(INSTALL_ID, id)?.apply()
    }
}
