/*
 * Builds the SQLite open helper for the fixed-deposit database and answers Room's lifecycle calls
 * on it: creating, dropping and checking bank_table against its expected columns on open, and
 * forwarding each event to the registered callbacks. Once the database is open it sets up change
 * tracking on bank_table, clears it in one transaction on request, and hands out a single DAO
 * created lazily. The open helper must succeed in onOpen before the tracker and the DAO's queries
 * can work.
 */
package com.renvoria.roomDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.caltenor.fdmanager.roomDatabase.FDManagerDao;
import com.caltenor.fdmanager.roomDatabase.FDManagerDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The database Room.databaseBuilder loads for FDManagerRoomDatabase: creates bank_table, the one
 * table FDManagerDao_Impl reads and writes, and tracks it so the DAO's LiveData refresh on writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FDManagerRoomDatabase_Impl extends FDManagerRoomDatabase {
  // Volatile so that a DAO published by one thread is seen whole by others in the unlocked check
  // of fdManagerDao.
  private volatile FDManagerDao _fDManagerDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) is the schema version; a file on disk with another version goes through Room's
    // migration path, which may call dropAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is the only NOT NULL column, filled by AUTOINCREMENT; every other column accepts
        // null, matching the checks in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bank_table` (`time_stamp_current_date` INTEGER, `issue_date` INTEGER, `maturity_date` INTEGER, `interest_rate` REAL, `principal_amount` REAL, `interest` REAL, `maturity_amount` REAL, `bank_name` TEXT, `account_number` TEXT, `deposit_type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table keeps one row, id 42, whose identity hash Room compares on each open
        // with the hash passed below, so a database file from a different schema is detected.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e7a1c0d4b9f2a83c5d6e7f8091a2b3c4')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only bank_table is dropped; callbacks hear of it as a destructive migration, so data
        // loss is reported to them.
        db.execSQL("DROP TABLE IF EXISTS `bank_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker starts, since the tracker works through this
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes sync triggers of full-text tables before a migration runs; this schema declares
        // none of its own.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected shape: 11 columns with type, not-null flag and primary-key position, built
        // from the entity.
        final HashMap<String, TableInfo.Column> _columnsBankTable = new HashMap<String, TableInfo.Column>(11);
        _columnsBankTable.put("time_stamp_current_date", new TableInfo.Column("time_stamp_current_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTable.put("issue_date", new TableInfo.Column("issue_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTable.put("maturity_date", new TableInfo.Column("maturity_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTable.put("interest_rate", new TableInfo.Column("interest_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTable.put("principal_amount", new TableInfo.Column("principal_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTable.put("interest", new TableInfo.Column("interest", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTable.put("maturity_amount", new TableInfo.Column("maturity_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTable.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTable.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTable.put("deposit_type", new TableInfo.Column("deposit_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only not-null column and the only one with primary-key position 1; every other
        // column has 0.
        _columnsBankTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankTable = new TableInfo("bank_table", _columnsBankTable, _foreignKeysBankTable, _indicesBankTable);
        final TableInfo _existingBankTable = TableInfo.read(db, "bank_table");
        // TableInfo equality compares columns, foreign keys and indices; one column with a
        // different type or nullability is enough to fail.
        if (!_infoBankTable.equals(_existingBankTable)) {
          // A false result makes Room refuse to open the database, and this message lists the
          // expected and found schemas.
          return new RoomOpenHelper.ValidationResult(false, "bank_table(com.caltenor.fdmanager.roomDatabase.BankTable).\n"
                  + " Expected:\n" + _infoBankTable + "\n"
                  + " Found:\n" + _existingBankTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e7a1c0d4b9f2a83c5d6e7f8091a2b3c4", "5c0f9b2e8d7a6c1b3e4f5a6b7c8d9e0f");
    // config.name names the database file; the helper factory in the configuration creates the
    // actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // No shadow tables and no views, so only writes to bank_table notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bank_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes rows only; the AUTOINCREMENT counter in sqlite_sequence is kept, so new ids
      // continue after the highest one ever used.
      _db.execSQL("DELETE FROM `bank_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs even when the delete failed, copying the write-ahead log into the main
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call ran within an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected java.util.Map<Class<?>, java.util.List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, java.util.List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, java.util.List<Class<?>>>();
    // Tells Room which type converters the DAO needs, so a missing one is caught when the database
    // is built.
    _typeConvertersMap.put(FDManagerDao.class, FDManagerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public FDManagerDao fdManagerDao() {
    // Fast path without locking once the DAO exists; the synchronized block below rechecks, so
    // only one instance is ever created.
    if (_fDManagerDao != null) {
      return _fDManagerDao;
    } else {
      synchronized(this) {
        if(_fDManagerDao == null) {
          _fDManagerDao = new FDManagerDao_Impl(this);
        }
        return _fDManagerDao;
      }
    }
  }
}
