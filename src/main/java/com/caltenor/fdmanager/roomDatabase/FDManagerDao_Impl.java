/*
 * Stores bank_table rows and reads them back through Room, converting each row to and from a
 * BankTable. The constructor builds three reusable statement adapters: insert-or-replace, delete
 * by id and update by id. The write methods run these adapters inside their own transaction on
 * __db. Most reads return LiveData whose callable re-runs its SELECT whenever Room's invalidation
 * tracker reports a write to bank_table; the lookup by id runs at once on the calling thread.
 * Every read maps a row the same way: the ten data columns go through the BankTable constructor,
 * and id is set afterwards with setId.
 */
package com.caltenor.fdmanager.roomDatabase;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The suppression covers the whole class, so unchecked or deprecation warnings caused by later
 * edits anywhere in this file will not be reported either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FDManagerDao_Impl implements FDManagerDao {
  // Shared by all three adapters and every query: it supplies the transactions for writes, the
  // invalidation tracker that drives the LiveData reads, and the connection DBUtil.query runs on.
  private final RoomDatabase __db;

  // Holds the insert-or-replace SQL and the code that binds all eleven BankTable fields;
  // insertBankItem reuses it for every insert.
  private final EntityInsertionAdapter<BankTable> __insertionAdapterOfBankTable;

  // Binds only the id, so every other field of the BankTable passed to deleteFD is ignored when
  // choosing the row.
  private final EntityDeletionOrUpdateAdapter<BankTable> __deletionAdapterOfBankTable;

  // Rewrites every column of the row whose id equals the passed object's id; updateFd reuses it
  // for every update.
  private final EntityDeletionOrUpdateAdapter<BankTable> __updateAdapterOfBankTable;

  // Only the SQL and the binding logic are set up here; the adapters run nothing until the write
  // methods call insertAndReturnId or handle.
  public FDManagerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBankTable = new EntityInsertionAdapter<BankTable>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 10 take the data columns in the order bind uses, and placeholder 11
        // takes id through nullif(?, 0). An id of 0, for example a BankTable that was never saved,
        // is written as NULL rather than 0, while any other id is written as given. OR REPLACE
        // means a row that would break a unique or primary key constraint replaces the conflicting
        // existing row instead of failing.
        return "INSERT OR REPLACE INTO `bank_table` (`time_stamp_current_date`,`issue_date`,`maturity_date`,`interest_rate`,`principal_amount`,`interest`,`maturity_amount`,`bank_name`,`account_number`,`deposit_type`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BankTable value) {
        // Each wrapper field is bound as SQL NULL when it is null. Otherwise the Integer dates use
        // bindLong, the Double amounts use bindDouble and the text fields use bindString. Each
        // index must match that column's position in createQuery.
        if (value.getTimeStampCurrentDate() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer is widened to long for binding, but every read below fetches this column
          // with getInt into an Integer.
          stmt.bindLong(1, value.getTimeStampCurrentDate());
        }
        if (value.getIssueDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIssueDate());
        }
        if (value.getMaturityDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMaturityDate());
        }
        if (value.getInterest_rate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getInterest_rate());
        }
        if (value.getPrincipalAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getPrincipalAmount());
        }
        if (value.getInterest() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getInterest());
        }
        if (value.getMaturity_amount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getMaturity_amount());
        }
        if (value.getBank_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBank_name());
        }
        if (value.getAccount_number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccount_number());
        }
        if (value.getDeposit_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeposit_type());
        }
        // id is bound with no null check; the nullif in the SQL then turns a bound 0 into NULL.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__deletionAdapterOfBankTable = new EntityDeletionOrUpdateAdapter<BankTable>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone. If no row has that id, the statement changes nothing and
        // raises no error, and handle reports 0 rows.
        return "DELETE FROM `bank_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BankTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Binds the same eleven fields in the same order as the insert adapter, plus the id a second
    // time for the WHERE clause.
    this.__updateAdapterOfBankTable = new EntityDeletionOrUpdateAdapter<BankTable>(__db) {
      @Override
      public String createQuery() {
        // There are twelve placeholders. Placeholders 1 to 11 set every column, including id
        // itself, and placeholder 12 selects the row; both get the same id, so the key of the
        // updated row never changes. With OR ABORT, a constraint violation makes the statement
        // fail with an exception instead of being resolved.
        return "UPDATE OR ABORT `bank_table` SET `time_stamp_current_date` = ?,`issue_date` = ?,`maturity_date` = ?,`interest_rate` = ?,`principal_amount` = ?,`interest` = ?,`maturity_amount` = ?,`bank_name` = ?,`account_number` = ?,`deposit_type` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BankTable value) {
        // This binding order mirrors the insert adapter's order, so adding or reordering a column
        // means changing both bind methods and both SQL strings together.
        if (value.getTimeStampCurrentDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeStampCurrentDate());
        }
        if (value.getIssueDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIssueDate());
        }
        if (value.getMaturityDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMaturityDate());
        }
        if (value.getInterest_rate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getInterest_rate());
        }
        if (value.getPrincipalAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getPrincipalAmount());
        }
        if (value.getInterest() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getInterest());
        }
        if (value.getMaturity_amount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getMaturity_amount());
        }
        if (value.getBank_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBank_name());
        }
        if (value.getAccount_number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccount_number());
        }
        if (value.getDeposit_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeposit_type());
        }
        // Sets id to the value it already has. This SQL has no nullif, so an id of 0 is matched
        // and written literally.
        stmt.bindLong(11, value.getId());
        // Fills the WHERE id = ? placeholder. If no row has this id, nothing is updated and handle
        // returns 0.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  // Returns the row id that SQLite reports for the inserted row, which insertAndReturnId passes
  // through from the statement's executeInsert.
  @Override
  public long insertBankItem(final BankTable bankTable) {
    // Throws if the calling thread is inside a suspending Room transaction; this blocking write
    // must not run there.
    __db.assertNotSuspendingTransaction();
    // Begins the transaction on __db. The write is committed only if setTransactionSuccessful runs
    // before endTransaction; otherwise it is rolled back.
    __db.beginTransaction();
    try {
      // Binds the fields through the insertion adapter and executes the INSERT OR REPLACE; an
      // exception here skips the next line, so the transaction is rolled back.
      long _result = __insertionAdapterOfBankTable.insertAndReturnId(bankTable);
      // Marks the transaction to commit. Any code placed between this call and endTransaction
      // would run with the commit already decided.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and exception, so the transaction opened above is always closed, and
      // it commits only when marked successful.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals bankTable's id, inside its own transaction, using the same
  // begin/mark/end order as insertBankItem.
  @Override
  public void deleteFD(final BankTable bankTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method discards it, so a caller cannot
      // tell whether any row matched.
      __deletionAdapterOfBankTable.handle(bankTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the update changed, for example 0 when no row has the object's id, so a
  // caller can detect a missing row.
  @Override
  public int updateFd(final BankTable bankTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the row count for the single object, and adding it to the zero start makes
      // _total equal to that count.
      _total += __updateAdapterOfBankTable.handle(bankTable);
      __db.setTransactionSuccessful();
      // The count is returned from inside try, but the finally block still runs first and commits
      // the transaction.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an observable list of every row. Its SELECT has no ORDER BY, so no row order is
  // promised, and it runs the same query and mapping as getBankItems.
  @Override
  public LiveData<List<BankTable>> getBankItem() {
    final String _sql = "SELECT * FROM bank_table";
    // The statement is acquired once and reused on every re-run of the callable below; finalize
    // releases it, not any single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker which writes trigger a re-query, and false
    // means the callable is not wrapped in a transaction. The query itself runs later, when the
    // LiveData has an active observer, not during this call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bank_table"}, false, new Callable<List<BankTable>>() {
      @Override
      public List<BankTable> call() throws Exception {
        // The two trailing arguments turn off copying the cursor and pass no cancellation signal.
        // The cursor is read in full below and closed in finally, even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on every run, so they do not depend on the
          // column order of SELECT *. A column missing from the result makes getColumnIndexOrThrow
          // throw before any row is read.
          final int _cursorIndexOfTimeStampCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp_current_date");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
          final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
          final int _cursorIndexOfPrincipalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "principal_amount");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfMaturityAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_amount");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // getCount sets the initial capacity to the row count. An empty table yields an empty
          // list, never null.
          final List<BankTable> _result = new ArrayList<BankTable>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once,
          // and the loop body never runs for an empty result.
          while(_cursor.moveToNext()) {
            final BankTable _item;
            final Integer _tmpTimeStampCurrentDate;
            // NULL is checked first because the primitive getters cannot express it; this way a
            // NULL column becomes a null field in BankTable rather than a number.
            if (_cursor.isNull(_cursorIndexOfTimeStampCurrentDate)) {
              _tmpTimeStampCurrentDate = null;
            } else {
              // Read as a 32-bit int and boxed, matching the Integer parameter the BankTable
              // constructor takes for this column.
              _tmpTimeStampCurrentDate = _cursor.getInt(_cursorIndexOfTimeStampCurrentDate);
            }
            final Integer _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getInt(_cursorIndexOfIssueDate);
            }
            final Integer _tmpMaturityDate;
            if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
              _tmpMaturityDate = null;
            } else {
              _tmpMaturityDate = _cursor.getInt(_cursorIndexOfMaturityDate);
            }
            final Double _tmpInterest_rate;
            if (_cursor.isNull(_cursorIndexOfInterestRate)) {
              _tmpInterest_rate = null;
            } else {
              _tmpInterest_rate = _cursor.getDouble(_cursorIndexOfInterestRate);
            }
            final Double _tmpPrincipalAmount;
            if (_cursor.isNull(_cursorIndexOfPrincipalAmount)) {
              _tmpPrincipalAmount = null;
            } else {
              _tmpPrincipalAmount = _cursor.getDouble(_cursorIndexOfPrincipalAmount);
            }
            final Double _tmpInterest;
            if (_cursor.isNull(_cursorIndexOfInterest)) {
              _tmpInterest = null;
            } else {
              _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            }
            final Double _tmpMaturity_amount;
            if (_cursor.isNull(_cursorIndexOfMaturityAmount)) {
              _tmpMaturity_amount = null;
            } else {
              _tmpMaturity_amount = _cursor.getDouble(_cursorIndexOfMaturityAmount);
            }
            final String _tmpBank_name;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBank_name = null;
            } else {
              _tmpBank_name = _cursor.getString(_cursorIndexOfBankName);
            }
            final String _tmpAccount_number;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccount_number = null;
            } else {
              _tmpAccount_number = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final String _tmpDeposit_type;
            if (_cursor.isNull(_cursorIndexOfDepositType)) {
              _tmpDeposit_type = null;
            } else {
              _tmpDeposit_type = _cursor.getString(_cursorIndexOfDepositType);
            }
            // The constructor takes the ten data columns in exactly this order. id is not among
            // its parameters, so it is set separately just below.
            _item = new BankTable(_tmpTimeStampCurrentDate,_tmpIssueDate,_tmpMaturityDate,_tmpInterest_rate,_tmpPrincipalAmount,_tmpInterest,_tmpMaturity_amount,_tmpBank_name,_tmpAccount_number,_tmpDeposit_type);
            final int _tmpId;
            // id is read without a NULL check and kept as a primitive int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          // The returned list is what the LiveData delivers to observers; the next change to
          // bank_table builds a fresh list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement acquired before createLiveData once the garbage collector reclaims
      // this callable, which happens only after the LiveData is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Each call creates its own LiveData and statement, so two callers each run and hold a separate
  // query.
  @Override
  public LiveData<List<BankTable>> getBankItems() {
    final String _sql = "SELECT * FROM bank_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"bank_table"}, false, new Callable<List<BankTable>>() {
      @Override
      public List<BankTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeStampCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp_current_date");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
          final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
          final int _cursorIndexOfPrincipalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "principal_amount");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfMaturityAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_amount");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<BankTable> _result = new ArrayList<BankTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankTable _item;
            final Integer _tmpTimeStampCurrentDate;
            if (_cursor.isNull(_cursorIndexOfTimeStampCurrentDate)) {
              _tmpTimeStampCurrentDate = null;
            } else {
              _tmpTimeStampCurrentDate = _cursor.getInt(_cursorIndexOfTimeStampCurrentDate);
            }
            final Integer _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getInt(_cursorIndexOfIssueDate);
            }
            final Integer _tmpMaturityDate;
            if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
              _tmpMaturityDate = null;
            } else {
              _tmpMaturityDate = _cursor.getInt(_cursorIndexOfMaturityDate);
            }
            final Double _tmpInterest_rate;
            if (_cursor.isNull(_cursorIndexOfInterestRate)) {
              _tmpInterest_rate = null;
            } else {
              _tmpInterest_rate = _cursor.getDouble(_cursorIndexOfInterestRate);
            }
            final Double _tmpPrincipalAmount;
            if (_cursor.isNull(_cursorIndexOfPrincipalAmount)) {
              _tmpPrincipalAmount = null;
            } else {
              _tmpPrincipalAmount = _cursor.getDouble(_cursorIndexOfPrincipalAmount);
            }
            final Double _tmpInterest;
            if (_cursor.isNull(_cursorIndexOfInterest)) {
              _tmpInterest = null;
            } else {
              _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            }
            final Double _tmpMaturity_amount;
            if (_cursor.isNull(_cursorIndexOfMaturityAmount)) {
              _tmpMaturity_amount = null;
            } else {
              _tmpMaturity_amount = _cursor.getDouble(_cursorIndexOfMaturityAmount);
            }
            final String _tmpBank_name;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBank_name = null;
            } else {
              _tmpBank_name = _cursor.getString(_cursorIndexOfBankName);
            }
            final String _tmpAccount_number;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccount_number = null;
            } else {
              _tmpAccount_number = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final String _tmpDeposit_type;
            if (_cursor.isNull(_cursorIndexOfDepositType)) {
              _tmpDeposit_type = null;
            } else {
              _tmpDeposit_type = _cursor.getString(_cursorIndexOfDepositType);
            }
            _item = new BankTable(_tmpTimeStampCurrentDate,_tmpIssueDate,_tmpMaturityDate,_tmpInterest_rate,_tmpPrincipalAmount,_tmpInterest,_tmpMaturity_amount,_tmpBank_name,_tmpAccount_number,_tmpDeposit_type);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous lookup by primary id: it queries on the calling thread and returns null when no
  // row has this id. If several rows matched, only the first would be mapped.
  @Override
  public BankTable getBankFD(final int id) {
    final String _sql = "SELECT * FROM bank_table where id = ?";
    // Reserves one argument slot. Unlike the LiveData methods, this statement serves a single
    // query, so the finally block below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, getBankFD(7) binds 7 into slot 1, so the query returns the row whose id is 7,
    // or an empty cursor.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs now on the current thread and returns an open cursor that the finally block below must
    // close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStampCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp_current_date");
      final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
      final int _cursorIndexOfPrincipalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "principal_amount");
      final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
      final int _cursorIndexOfMaturityAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_amount");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final BankTable _result;
      // moveToFirst is false on an empty result, which selects the null branch below instead of
      // building an object.
      if(_cursor.moveToFirst()) {
        final Integer _tmpTimeStampCurrentDate;
        if (_cursor.isNull(_cursorIndexOfTimeStampCurrentDate)) {
          _tmpTimeStampCurrentDate = null;
        } else {
          _tmpTimeStampCurrentDate = _cursor.getInt(_cursorIndexOfTimeStampCurrentDate);
        }
        final Integer _tmpIssueDate;
        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
          _tmpIssueDate = null;
        } else {
          _tmpIssueDate = _cursor.getInt(_cursorIndexOfIssueDate);
        }
        final Integer _tmpMaturityDate;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmpMaturityDate = null;
        } else {
          _tmpMaturityDate = _cursor.getInt(_cursorIndexOfMaturityDate);
        }
        final Double _tmpInterest_rate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterest_rate = null;
        } else {
          _tmpInterest_rate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final Double _tmpPrincipalAmount;
        if (_cursor.isNull(_cursorIndexOfPrincipalAmount)) {
          _tmpPrincipalAmount = null;
        } else {
          _tmpPrincipalAmount = _cursor.getDouble(_cursorIndexOfPrincipalAmount);
        }
        final Double _tmpInterest;
        if (_cursor.isNull(_cursorIndexOfInterest)) {
          _tmpInterest = null;
        } else {
          _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
        }
        final Double _tmpMaturity_amount;
        if (_cursor.isNull(_cursorIndexOfMaturityAmount)) {
          _tmpMaturity_amount = null;
        } else {
          _tmpMaturity_amount = _cursor.getDouble(_cursorIndexOfMaturityAmount);
        }
        final String _tmpBank_name;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBank_name = null;
        } else {
          _tmpBank_name = _cursor.getString(_cursorIndexOfBankName);
        }
        final String _tmpAccount_number;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccount_number = null;
        } else {
          _tmpAccount_number = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        final String _tmpDeposit_type;
        if (_cursor.isNull(_cursorIndexOfDepositType)) {
          _tmpDeposit_type = null;
        } else {
          _tmpDeposit_type = _cursor.getString(_cursorIndexOfDepositType);
        }
        // This single-row path uses the same mapping as the list queries: ten data columns go
        // through the constructor, then id is set.
        _result = new BankTable(_tmpTimeStampCurrentDate,_tmpIssueDate,_tmpMaturityDate,_tmpInterest_rate,_tmpPrincipalAmount,_tmpInterest,_tmpMaturity_amount,_tmpBank_name,_tmpAccount_number,_tmpDeposit_type);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // No matching id gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before the statement is released, and both steps run even if mapping
      // threw.
      _cursor.close();
      // Hands the statement back to Room's pool for reuse; it must not be touched after this line.
      _statement.release();
    }
  }

  // Returns rows sorted ascending by maturity_amount, and SQLite places NULL values first. For
  // example, amounts 5000.0, NULL and 1200.0 come back as NULL, 1200.0, 5000.0. Rows with equal
  // amounts have no defined relative order.
  @Override
  public LiveData<List<BankTable>> getOrderByMaturityAmount() {
    final String _sql = "SELECT * FROM bank_table ORDER BY maturity_amount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"bank_table"}, false, new Callable<List<BankTable>>() {
      @Override
      public List<BankTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeStampCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp_current_date");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
          final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
          final int _cursorIndexOfPrincipalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "principal_amount");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfMaturityAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_amount");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<BankTable> _result = new ArrayList<BankTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankTable _item;
            final Integer _tmpTimeStampCurrentDate;
            if (_cursor.isNull(_cursorIndexOfTimeStampCurrentDate)) {
              _tmpTimeStampCurrentDate = null;
            } else {
              _tmpTimeStampCurrentDate = _cursor.getInt(_cursorIndexOfTimeStampCurrentDate);
            }
            final Integer _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getInt(_cursorIndexOfIssueDate);
            }
            final Integer _tmpMaturityDate;
            if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
              _tmpMaturityDate = null;
            } else {
              _tmpMaturityDate = _cursor.getInt(_cursorIndexOfMaturityDate);
            }
            final Double _tmpInterest_rate;
            if (_cursor.isNull(_cursorIndexOfInterestRate)) {
              _tmpInterest_rate = null;
            } else {
              _tmpInterest_rate = _cursor.getDouble(_cursorIndexOfInterestRate);
            }
            final Double _tmpPrincipalAmount;
            if (_cursor.isNull(_cursorIndexOfPrincipalAmount)) {
              _tmpPrincipalAmount = null;
            } else {
              _tmpPrincipalAmount = _cursor.getDouble(_cursorIndexOfPrincipalAmount);
            }
            final Double _tmpInterest;
            if (_cursor.isNull(_cursorIndexOfInterest)) {
              _tmpInterest = null;
            } else {
              _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            }
            final Double _tmpMaturity_amount;
            if (_cursor.isNull(_cursorIndexOfMaturityAmount)) {
              _tmpMaturity_amount = null;
            } else {
              _tmpMaturity_amount = _cursor.getDouble(_cursorIndexOfMaturityAmount);
            }
            final String _tmpBank_name;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBank_name = null;
            } else {
              _tmpBank_name = _cursor.getString(_cursorIndexOfBankName);
            }
            final String _tmpAccount_number;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccount_number = null;
            } else {
              _tmpAccount_number = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final String _tmpDeposit_type;
            if (_cursor.isNull(_cursorIndexOfDepositType)) {
              _tmpDeposit_type = null;
            } else {
              _tmpDeposit_type = _cursor.getString(_cursorIndexOfDepositType);
            }
            _item = new BankTable(_tmpTimeStampCurrentDate,_tmpIssueDate,_tmpMaturityDate,_tmpInterest_rate,_tmpPrincipalAmount,_tmpInterest,_tmpMaturity_amount,_tmpBank_name,_tmpAccount_number,_tmpDeposit_type);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns rows sorted ascending by the integer issue_date column the adapters bind; rows with a
  // NULL issue date come first.
  @Override
  public LiveData<List<BankTable>> getOrderByIssueDate() {
    final String _sql = "SELECT * FROM bank_table ORDER BY issue_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"bank_table"}, false, new Callable<List<BankTable>>() {
      @Override
      public List<BankTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeStampCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp_current_date");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
          final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
          final int _cursorIndexOfPrincipalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "principal_amount");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfMaturityAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_amount");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<BankTable> _result = new ArrayList<BankTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankTable _item;
            final Integer _tmpTimeStampCurrentDate;
            if (_cursor.isNull(_cursorIndexOfTimeStampCurrentDate)) {
              _tmpTimeStampCurrentDate = null;
            } else {
              _tmpTimeStampCurrentDate = _cursor.getInt(_cursorIndexOfTimeStampCurrentDate);
            }
            final Integer _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getInt(_cursorIndexOfIssueDate);
            }
            final Integer _tmpMaturityDate;
            if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
              _tmpMaturityDate = null;
            } else {
              _tmpMaturityDate = _cursor.getInt(_cursorIndexOfMaturityDate);
            }
            final Double _tmpInterest_rate;
            if (_cursor.isNull(_cursorIndexOfInterestRate)) {
              _tmpInterest_rate = null;
            } else {
              _tmpInterest_rate = _cursor.getDouble(_cursorIndexOfInterestRate);
            }
            final Double _tmpPrincipalAmount;
            if (_cursor.isNull(_cursorIndexOfPrincipalAmount)) {
              _tmpPrincipalAmount = null;
            } else {
              _tmpPrincipalAmount = _cursor.getDouble(_cursorIndexOfPrincipalAmount);
            }
            final Double _tmpInterest;
            if (_cursor.isNull(_cursorIndexOfInterest)) {
              _tmpInterest = null;
            } else {
              _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            }
            final Double _tmpMaturity_amount;
            if (_cursor.isNull(_cursorIndexOfMaturityAmount)) {
              _tmpMaturity_amount = null;
            } else {
              _tmpMaturity_amount = _cursor.getDouble(_cursorIndexOfMaturityAmount);
            }
            final String _tmpBank_name;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBank_name = null;
            } else {
              _tmpBank_name = _cursor.getString(_cursorIndexOfBankName);
            }
            final String _tmpAccount_number;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccount_number = null;
            } else {
              _tmpAccount_number = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final String _tmpDeposit_type;
            if (_cursor.isNull(_cursorIndexOfDepositType)) {
              _tmpDeposit_type = null;
            } else {
              _tmpDeposit_type = _cursor.getString(_cursorIndexOfDepositType);
            }
            _item = new BankTable(_tmpTimeStampCurrentDate,_tmpIssueDate,_tmpMaturityDate,_tmpInterest_rate,_tmpPrincipalAmount,_tmpInterest,_tmpMaturity_amount,_tmpBank_name,_tmpAccount_number,_tmpDeposit_type);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns rows sorted ascending by the integer maturity_date column; NULL dates come first, and
  // rows with equal dates have no defined relative order.
  @Override
  public LiveData<List<BankTable>> getOrderByMaturityDate() {
    final String _sql = "SELECT * FROM bank_table ORDER BY maturity_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"bank_table"}, false, new Callable<List<BankTable>>() {
      @Override
      public List<BankTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeStampCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp_current_date");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
          final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
          final int _cursorIndexOfPrincipalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "principal_amount");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfMaturityAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_amount");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<BankTable> _result = new ArrayList<BankTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankTable _item;
            final Integer _tmpTimeStampCurrentDate;
            if (_cursor.isNull(_cursorIndexOfTimeStampCurrentDate)) {
              _tmpTimeStampCurrentDate = null;
            } else {
              _tmpTimeStampCurrentDate = _cursor.getInt(_cursorIndexOfTimeStampCurrentDate);
            }
            final Integer _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getInt(_cursorIndexOfIssueDate);
            }
            final Integer _tmpMaturityDate;
            if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
              _tmpMaturityDate = null;
            } else {
              _tmpMaturityDate = _cursor.getInt(_cursorIndexOfMaturityDate);
            }
            final Double _tmpInterest_rate;
            if (_cursor.isNull(_cursorIndexOfInterestRate)) {
              _tmpInterest_rate = null;
            } else {
              _tmpInterest_rate = _cursor.getDouble(_cursorIndexOfInterestRate);
            }
            final Double _tmpPrincipalAmount;
            if (_cursor.isNull(_cursorIndexOfPrincipalAmount)) {
              _tmpPrincipalAmount = null;
            } else {
              _tmpPrincipalAmount = _cursor.getDouble(_cursorIndexOfPrincipalAmount);
            }
            final Double _tmpInterest;
            if (_cursor.isNull(_cursorIndexOfInterest)) {
              _tmpInterest = null;
            } else {
              _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            }
            final Double _tmpMaturity_amount;
            if (_cursor.isNull(_cursorIndexOfMaturityAmount)) {
              _tmpMaturity_amount = null;
            } else {
              _tmpMaturity_amount = _cursor.getDouble(_cursorIndexOfMaturityAmount);
            }
            final String _tmpBank_name;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBank_name = null;
            } else {
              _tmpBank_name = _cursor.getString(_cursorIndexOfBankName);
            }
            final String _tmpAccount_number;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccount_number = null;
            } else {
              _tmpAccount_number = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final String _tmpDeposit_type;
            if (_cursor.isNull(_cursorIndexOfDepositType)) {
              _tmpDeposit_type = null;
            } else {
              _tmpDeposit_type = _cursor.getString(_cursorIndexOfDepositType);
            }
            _item = new BankTable(_tmpTimeStampCurrentDate,_tmpIssueDate,_tmpMaturityDate,_tmpInterest_rate,_tmpPrincipalAmount,_tmpInterest,_tmpMaturity_amount,_tmpBank_name,_tmpAccount_number,_tmpDeposit_type);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the total of principal_amount over all rows, recomputed after every write to
  // bank_table. SUM skips NULLs and gives NULL when there are no non-NULL values, so an empty
  // table yields null, not 0.0. For example, amounts 1000.0, 2500.5 and NULL give 3500.5.
  @Override
  public LiveData<Double> getTotalSumPrincipalAmt() {
    final String _sql = "SELECT SUM(principal_amount) FROM bank_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"bank_table"}, false, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // An aggregate without GROUP BY returns one row, so this is normally true; the else
          // branch still maps an empty cursor to null.
          if(_cursor.moveToFirst()) {
            // Column 0 is the only column, the SUM; getDouble also converts an integer-valued sum
            // to a Double.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getDouble(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the total of maturity_amount over all rows, with the same NULL rules as
  // getTotalSumPrincipalAmt: NULLs are skipped, and no values give null.
  @Override
  public LiveData<Double> getTotalSumMaturityAmt() {
    final String _sql = "SELECT SUM(maturity_amount) FROM bank_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"bank_table"}, false, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // As above, the aggregate normally yields exactly one row, whose column 0 may itself be
          // NULL.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getDouble(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Room asks for this to learn which type converters the DAO needs. The empty list means none,
  // since every column maps directly to Integer, Double, String or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
