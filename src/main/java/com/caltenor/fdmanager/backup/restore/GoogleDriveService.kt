package com.caltenor.fdmanager.backup.restore

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.gson.Gson
import com.caltenor.fdmanager.R
import com.caltenor.fdmanager.utils.Singleton
import com.caltenor.fdmanager.utils.printMsg
import org.json.JSONObject

/**
 * An object gives one instance per process, so the Drive helper built inside it is
 * reused by every later call.
 */
object GoogleDriveService {

    private val TAG = "GoogleDriveService"

    private var mDriveServiceHelper: DriveServiceHelper? = null

    /** The email of the account mDriveServiceHelper acts for. */
    private var mDriveAccount: String? = null

    /**
     * Sets mDriveServiceHelper to null when no Google account has signed in, so callers must check
     * it again after calling this.
     */
    private fun getDriveHelperInstance(context: Context) {
        val account = GoogleSignIn.getLastSignedInAccount(context)
        mDriveAccount = account?.email
        mDriveServiceHelper = null
        if (account != null) {
            val googleDriveService = DriveServiceHelper.getGoogleDriveService(
                context,
                account,
                context.getString(R.string.app_name)
            )
            mDriveServiceHelper = DriveServiceHelper(googleDriveService)
        }
    }

    fun newUploadDatabase(context: Context, folderId: String?) {
        val file = context.getDatabasePath("fd_manager.db")
        mDriveServiceHelper!!.uploadFile(file, DriveServiceHelper.EXPORT_TYPE_PLAIN_TEXT, folderId)
            .addOnSuccessListener {
                printMsg("onSuccess: " + Gson().toJson(it))
                // Storing the returned id lets the next updateDriveDb call update this file in
                // place instead of searching the folder again.
                Singleton.getAppPrefInstance(context).driveFileId = it.id
                Singleton.getAppPrefInstance(context).setLastModifiedTime()
            }
            .addOnFailureListener {
                printMsg("onFailure: " + it.message)
            }
    }

    fun updateDatabase(context: Context,folderId: String?,fileId: String?) {
        mDriveServiceHelper!!.deleteFolderFile(fileId).addOnSuccessListener {
            printMsg("onSuccess: Deleted File")
            // The new copy is uploaded only after the old file is deleted, so the folder does not
            // hold both copies.
            newUploadDatabase(context,folderId)
        }.addOnFailureListener {
            printMsg("onFailure to Delete: " + it.message)
            if (it.message!=null){
                try {
                    // The JSON error body follows the first line of the message
                    val body = it.message.toString().let {
                        // If the message has no newline, indexOf returns -1 and substring(0) keeps
                        // the whole message, so a message that is itself JSON still parses.
                        val index = it.indexOf('\n')
                        it.substring(index+1)
                    }
                    val json = JSONObject(body)
                    // Only a "notFound" reason clears the stored file id and uploads a fresh copy.
                    // Any other delete failure leaves the stored id as it was.
                    if (json.getJSONArray("errors").getJSONObject(0).getString("reason") == "notFound") {
                        Singleton.getAppPrefInstance(context).driveFileId = null
                        newUploadDatabase(context,folderId)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    private fun updateDatabase(context: Context,fileId: String?) {
        mDriveServiceHelper!!.updateFile(context, fileId, "fd_manager.db")
            .addOnSuccessListener {
                printMsg(TAG + " onSuccess: " + Gson().toJson(it))
                Singleton.getAppPrefInstance(context).driveFileId = it.id
                Singleton.getAppPrefInstance(context).setLastModifiedTime()
            }
            .addOnFailureListener {
                printMsg(TAG + " onFailure: " + it.message)
                // The stored id may name a file gone from Drive, so the next backup looks it up.
                Singleton.getAppPrefInstance(context).driveFileId = null
            }
    }

    fun updateDriveDb(context: Context) {
        // The helper is built again once another account, or none, is signed in.
        if (mDriveServiceHelper == null || mDriveAccount != GoogleSignIn.getLastSignedInAccount(context)?.email) {
            getDriveHelperInstance(context)
        }
        if (mDriveServiceHelper == null)
            return

        val folderId = Singleton.getAppPrefInstance(context).driveFolderId
        val fileId = Singleton.getAppPrefInstance(context).driveFileId
        // If either stored id is missing, the flow goes through the folder lookup and a name
        // search, so an existing backup is reused rather than uploaded again.
        if (folderId == null || fileId == null) {
            mDriveServiceHelper!!.createFolderIfNotExist(
                "Milk Maid Water", null
            ).addOnSuccessListener {
                Singleton.getAppPrefInstance(context).driveFolderId = it.id
                checkFileExist(context, it.id)
            }
        } else {
            updateDatabase(context, fileId)
        }
    }

    fun checkFileExist(context: Context, folderId: String?) {
        mDriveServiceHelper!!.queryFiles(folderId).addOnSuccessListener {
            // A folder without a file named "fd_manager.db" gets a new upload. Otherwise the
            // first match is used.
            if (it.files.size == 0) {
                newUploadDatabase(context,folderId)
                return@addOnSuccessListener
            }
            for (i in 0 until it.files.size) {
                if (it.files[i].name.equals("fd_manager.db")) {
                    Singleton.getAppPrefInstance(context).lastModifiedTime = (it.files[i].modifiedTime.value / 1000).toInt()
                    Singleton.getAppPrefInstance(context)
                        .driveFileId = it.files[i].id
                    updateDatabase(context, it.files[i].id)
                    return@addOnSuccessListener
                }
            }
            newUploadDatabase(context, folderId)
        }
    }

}
