package com.caltenor.fdmanager.backup.restore

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.FileContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import java.io.FileOutputStream
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs the Drive REST calls of the backup and restore on a background thread; each call's result
 * comes back as a Task whose listeners run on the main thread.
 */
class DriveServiceHelper(private val mDriveService: Drive) {

    private val mExecutor: Executor = Executors.newSingleThreadExecutor()

    companion object {
        const val EXPORT_TYPE_PLAIN_TEXT = "text/plain"
        private const val FOLDER_TYPE = "application/vnd.google-apps.folder"
        private const val FILE_FIELDS = "id, name, mimeType, modifiedTime"

        /** A system property naming another Drive server, such as one on this machine. */
        const val ROOT_URL_SETTING = "drive.rootUrl"

        /**
         * A Drive client that acts for the signed-in account, with access to the files this app
         * made.
         */
        fun getGoogleDriveService(
            context: Context,
            account: GoogleSignInAccount,
            appName: String
        ): Drive {
            val credential = GoogleAccountCredential.usingOAuth2(context, listOf(DriveScopes.DRIVE_FILE))
            credential.selectedAccount = account.account
            return Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                .setApplicationName(appName)
                .apply { System.getProperty(ROOT_URL_SETTING)?.let { setRootUrl(it) } }
                .build()
        }
    }

    fun uploadFile(localFile: java.io.File, mimeType: String, folderId: String?): Task<File> =
        Tasks.call(mExecutor) {
            val metadata = File().setName(localFile.name).setMimeType(mimeType)
            if (folderId != null) metadata.parents = listOf(folderId)
            mDriveService.files().create(metadata, FileContent(mimeType, localFile))
                .apply { mediaHttpUploader.isDirectUploadEnabled = true }
                .setFields(FILE_FIELDS).execute()
        }

    /**
     * Replaces the content of the Drive file with the app's database file of that name.
     */
    fun updateFile(context: Context, fileId: String?, fileName: String): Task<File> =
        Tasks.call(mExecutor) {
            val content = FileContent(EXPORT_TYPE_PLAIN_TEXT, context.getDatabasePath(fileName))
            mDriveService.files().update(fileId, File(), content)
                .apply { mediaHttpUploader.isDirectUploadEnabled = true }
                .setFields(FILE_FIELDS).execute()
        }

    /**
     * The folder of that name (under parentId when given), created when there is none.
     */
    fun createFolderIfNotExist(folderName: String, parentId: String?): Task<File> =
        Tasks.call(mExecutor) {
            var query = "mimeType = '$FOLDER_TYPE' and name = '$folderName' and trashed = false"
            if (parentId != null) query += " and '$parentId' in parents"
            val found = mDriveService.files().list().setQ(query).setSpaces("drive")
                .setFields("files($FILE_FIELDS)").execute().files
            if (!found.isNullOrEmpty()) {
                found[0]
            } else {
                val folder = File().setName(folderName).setMimeType(FOLDER_TYPE)
                if (parentId != null) folder.parents = listOf(parentId)
                mDriveService.files().create(folder).setFields(FILE_FIELDS).execute()
            }
        }

    fun deleteFolderFile(fileId: String?): Task<Void?> =
        Tasks.call(mExecutor) {
            mDriveService.files().delete(fileId).execute()
            null
        }

    /**
     * The files in the folder, trashed ones aside.
     */
    fun queryFiles(folderId: String?): Task<FileList> =
        Tasks.call(mExecutor) {
            mDriveService.files().list()
                .setQ("'$folderId' in parents and trashed = false")
                .setSpaces("drive").setFields("files($FILE_FIELDS)").execute()
        }

    fun searchFile(fileName: String, mimeType: String): Task<List<File>> =
        Tasks.call(mExecutor) {
            mDriveService.files().list()
                .setQ("name = '$fileName' and mimeType = '$mimeType' and trashed = false")
                .setSpaces("drive").setFields("files($FILE_FIELDS)").execute().files ?: emptyList()
        }

    /**
     * Writes the content of the Drive file over targetFile.
     */
    fun downloadFile(targetFile: java.io.File, fileId: String?): Task<Void?> =
        Tasks.call(mExecutor) {
            FileOutputStream(targetFile).use {
                mDriveService.files().get(fileId).executeMediaAndDownloadTo(it)
            }
            null
        }
}
