/*
 * Room database over the BankTable entity, handing out its FDManagerDao through one shared, lazily
 * built instance. getDatabase uses double-checked locking so only one instance is created even
 * when threads race. Queries are allowed on the main thread and the journal mode is TRUNCATE.
 */
package com.renvoria.roomDatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.caltenor.fdmanager.roomDatabase.BankTable
import com.caltenor.fdmanager.roomDatabase.FDManagerDao

@Database(
    entities = [BankTable::class],
    version = 1, exportSchema = false
)
abstract class FDManagerRoomDatabase : RoomDatabase() {

    abstract fun fdManagerDao(): FDManagerDao

    companion object {
        /**
         * Volatile makes a write to INSTANCE by one thread visible to others that read it outside
         * the lock.
         */
        @Volatile
        var INSTANCE: FDManagerRoomDatabase? = null

        fun getDatabase(context: Context): FDManagerRoomDatabase? {

            if (INSTANCE == null) {
                synchronized(FDManagerRoomDatabase::class.java) {
                    // Checked again inside the lock because a second thread may have passed the
                    // outer check while the first was still building.
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                                context.applicationContext,
                                FDManagerRoomDatabase::class.java,
                                "fd_manager.db")
                            .allowMainThreadQueries().setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                                .build()

                    }
                }
            }
            return INSTANCE
        }
    }
}
