/*
 * Stand-in for the Drive scope constant of the retired Google Drive Android API
 * (com.google.android.gms:play-services-drive), which is not served.
 */
package com.google.android.gms.drive

import com.google.android.gms.common.api.Scope

object Drive {
    @JvmField
    val SCOPE_FILE = Scope("https://www.googleapis.com/auth/drive.file")
}
