/*
 * Implements the Room database for five tables (users, save_local_baby_data, fetal, ads_entity,
 * data_cache). It builds an open helper whose callback creates, drops and checks those tables plus
 * Room's master table, then hands that callback to the helper factory from the configuration. When
 * the database opens, the callback stores the database handle and starts the invalidation tracker,
 * which watches the same five tables. clearAllTables empties all five in one transaction and then
 * compacts the file. Each of the three DAO accessors lazily creates one shared instance, built
 * with this database object.
 */
package com.ci123.recons.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class PregnancyDb_Impl extends PregnancyDb {
  /**
   * Created lazily by userDao(); it is volatile so the unlocked first read in the double-checked
   * locking sees a fully built instance.
   */
  private volatile UserDao _userDao;

  /**
   * Set once by adsDao() under the same locking pattern as _userDao.
   */
  private volatile AdsDao _adsDao;

  /**
   * Set once by dataCacheDao() under the same locking pattern as _userDao.
   */
  private volatile DataCacheDao _dataCacheDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 8. RoomOpenHelper compares the identity hash stored in
    // room_master_table with the first hash passed at the end of this call, accepting the second
    // as a legacy form. After an upgrade it runs the migrations and then validateMigration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the TableInfo expectations in
        // validateMigration, or a migrated database fails the check when opened. Only id is NOT
        // NULL in this table, so user_isPlus, baby_status and baby_gender are nullable INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `user_id` TEXT, `user_ios_id` TEXT, `user_bbs_id` TEXT, `user_nickname` TEXT, `user_avatar` TEXT, `user_name` TEXT, `user_city` TEXT, `user_city_name` TEXT, `user_isPlus` INTEGER, `baby_id` TEXT, `baby_date` TEXT, `baby_date_preg` TEXT, `baby_date_birth` TEXT, `baby_date_period` TEXT, `baby_name` TEXT, `baby_status` INTEGER, `baby_age_str` TEXT, `baby_pic` TEXT, `baby_gender` INTEGER, `baby_cycle` TEXT, `baby_phase` TEXT, `add_name` TEXT, `add_user_id` TEXT, `add_province` TEXT, `add_city` TEXT, `add_area` TEXT, `add_address` TEXT, `add_phone` TEXT, `add_province_name` TEXT, `add_city_name` TEXT, `add_area_name` TEXT, `hos_id` TEXT, `hos_name` TEXT, `hos_province` TEXT, `hos_city` TEXT, `hos_province_name` TEXT, `hos_city_name` TEXT, `token` TEXT, `expired` TEXT, `refresh` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `save_local_baby_data` (`id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `date` TEXT, PRIMARY KEY(`id`))");
        // Each column declared NOT NULL here corresponds to a notNull of true in the matching
        // TableInfo.Column below; id is NOT NULL in every table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fetal` (`id` INTEGER NOT NULL, `startTime` TEXT, `totalClicks` INTEGER NOT NULL, `progress` TEXT, `sweepAngle` TEXT, `underway` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, `validEntities` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ads_entity` (`id` INTEGER NOT NULL, `ads_id` TEXT, `last` TEXT, `start` TEXT, `end` TEXT, `width` TEXT, `height` TEXT, `link` TEXT, `link_android` TEXT, `type` TEXT, `media_url` TEXT, `isMzAd` INTEGER NOT NULL, `click_url` TEXT, `visit_url` TEXT, `length` INTEGER NOT NULL, `path` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `data_cache` (`id` INTEGER NOT NULL, `cache_key` TEXT, `json_data` TEXT, `tag` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table keeps a single row with id 42, which Room reads on later opens
        // to detect schema changes. INSERT OR REPLACE keeps it at one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must equal the first hash given to RoomOpenHelper. If one is changed
        // without the other, opening fails with an identity mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8faf94e1cb80f18eca4dec2bf4b42e73\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when the database is rebuilt without a migration path. room_master_table is not
        // dropped here; createAllTables recreates the five tables and rewrites the master row.
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `save_local_baby_data`");
        _db.execSQL("DROP TABLE IF EXISTS `fetal`");
        _db.execSQL("DROP TABLE IF EXISTS `ads_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `data_cache`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered on the builder and is null when none were
        // added. Each callback gets onCreate once, after the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before internalInitInvalidationTracker so that the tracker and
        // later queries use this connection. Registered callbacks run last, so they see a ready
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected schema of each table and compares it with what TableInfo.read finds
        // on disk after migrations. The first mismatch throws, so later tables are not checked.
        // The map capacity of 41 equals the users column count.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(41);
        // The Column arguments are name, declared type, notNull and primary-key position. id has
        // position 1, making it the only key column, while 0 marks a non-key column.
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUsers.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsUsers.put("user_ios_id", new TableInfo.Column("user_ios_id", "TEXT", false, 0));
        _columnsUsers.put("user_bbs_id", new TableInfo.Column("user_bbs_id", "TEXT", false, 0));
        _columnsUsers.put("user_nickname", new TableInfo.Column("user_nickname", "TEXT", false, 0));
        _columnsUsers.put("user_avatar", new TableInfo.Column("user_avatar", "TEXT", false, 0));
        _columnsUsers.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsUsers.put("user_city", new TableInfo.Column("user_city", "TEXT", false, 0));
        _columnsUsers.put("user_city_name", new TableInfo.Column("user_city_name", "TEXT", false, 0));
        _columnsUsers.put("user_isPlus", new TableInfo.Column("user_isPlus", "INTEGER", false, 0));
        _columnsUsers.put("baby_id", new TableInfo.Column("baby_id", "TEXT", false, 0));
        _columnsUsers.put("baby_date", new TableInfo.Column("baby_date", "TEXT", false, 0));
        _columnsUsers.put("baby_date_preg", new TableInfo.Column("baby_date_preg", "TEXT", false, 0));
        _columnsUsers.put("baby_date_birth", new TableInfo.Column("baby_date_birth", "TEXT", false, 0));
        _columnsUsers.put("baby_date_period", new TableInfo.Column("baby_date_period", "TEXT", false, 0));
        _columnsUsers.put("baby_name", new TableInfo.Column("baby_name", "TEXT", false, 0));
        _columnsUsers.put("baby_status", new TableInfo.Column("baby_status", "INTEGER", false, 0));
        _columnsUsers.put("baby_age_str", new TableInfo.Column("baby_age_str", "TEXT", false, 0));
        _columnsUsers.put("baby_pic", new TableInfo.Column("baby_pic", "TEXT", false, 0));
        _columnsUsers.put("baby_gender", new TableInfo.Column("baby_gender", "INTEGER", false, 0));
        _columnsUsers.put("baby_cycle", new TableInfo.Column("baby_cycle", "TEXT", false, 0));
        _columnsUsers.put("baby_phase", new TableInfo.Column("baby_phase", "TEXT", false, 0));
        _columnsUsers.put("add_name", new TableInfo.Column("add_name", "TEXT", false, 0));
        _columnsUsers.put("add_user_id", new TableInfo.Column("add_user_id", "TEXT", false, 0));
        _columnsUsers.put("add_province", new TableInfo.Column("add_province", "TEXT", false, 0));
        _columnsUsers.put("add_city", new TableInfo.Column("add_city", "TEXT", false, 0));
        _columnsUsers.put("add_area", new TableInfo.Column("add_area", "TEXT", false, 0));
        _columnsUsers.put("add_address", new TableInfo.Column("add_address", "TEXT", false, 0));
        _columnsUsers.put("add_phone", new TableInfo.Column("add_phone", "TEXT", false, 0));
        _columnsUsers.put("add_province_name", new TableInfo.Column("add_province_name", "TEXT", false, 0));
        _columnsUsers.put("add_city_name", new TableInfo.Column("add_city_name", "TEXT", false, 0));
        _columnsUsers.put("add_area_name", new TableInfo.Column("add_area_name", "TEXT", false, 0));
        _columnsUsers.put("hos_id", new TableInfo.Column("hos_id", "TEXT", false, 0));
        _columnsUsers.put("hos_name", new TableInfo.Column("hos_name", "TEXT", false, 0));
        _columnsUsers.put("hos_province", new TableInfo.Column("hos_province", "TEXT", false, 0));
        _columnsUsers.put("hos_city", new TableInfo.Column("hos_city", "TEXT", false, 0));
        _columnsUsers.put("hos_province_name", new TableInfo.Column("hos_province_name", "TEXT", false, 0));
        _columnsUsers.put("hos_city_name", new TableInfo.Column("hos_city_name", "TEXT", false, 0));
        _columnsUsers.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsUsers.put("expired", new TableInfo.Column("expired", "TEXT", false, 0));
        _columnsUsers.put("refresh", new TableInfo.Column("refresh", "TEXT", false, 0));
        // No foreign keys or indices are expected, so an index added by a migration would also
        // make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        // For example, if a migration added an extra column to users, the TableInfo read from disk
        // has 42 columns instead of 41. equals then fails, and the exception prints both schemas.
        if (! _infoUsers.equals(_existingUsers)) {
          throw new IllegalStateException("Migration didn't properly handle users(com.ci123.recons.vo.user.local.UserData).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsSaveLocalBabyData = new HashMap<String, TableInfo.Column>(3);
        _columnsSaveLocalBabyData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // status is NOT NULL in its CREATE statement, so notNull is true here; if the two
        // disagree, validation fails on every migrated database.
        _columnsSaveLocalBabyData.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsSaveLocalBabyData.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaveLocalBabyData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaveLocalBabyData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaveLocalBabyData = new TableInfo("save_local_baby_data", _columnsSaveLocalBabyData, _foreignKeysSaveLocalBabyData, _indicesSaveLocalBabyData);
        final TableInfo _existingSaveLocalBabyData = TableInfo.read(_db, "save_local_baby_data");
        if (! _infoSaveLocalBabyData.equals(_existingSaveLocalBabyData)) {
          throw new IllegalStateException("Migration didn't properly handle save_local_baby_data(com.ci123.recons.vo.user.local.SaveLocalBabyData).\n"
                  + " Expected:\n" + _infoSaveLocalBabyData + "\n"
                  + " Found:\n" + _existingSaveLocalBabyData);
        }
        // In fetal, totalClicks, underway and isSaved are NOT NULL integers, and the text columns
        // may hold null.
        final HashMap<String, TableInfo.Column> _columnsFetal = new HashMap<String, TableInfo.Column>(8);
        _columnsFetal.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFetal.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0));
        _columnsFetal.put("totalClicks", new TableInfo.Column("totalClicks", "INTEGER", true, 0));
        _columnsFetal.put("progress", new TableInfo.Column("progress", "TEXT", false, 0));
        _columnsFetal.put("sweepAngle", new TableInfo.Column("sweepAngle", "TEXT", false, 0));
        _columnsFetal.put("underway", new TableInfo.Column("underway", "INTEGER", true, 0));
        _columnsFetal.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0));
        _columnsFetal.put("validEntities", new TableInfo.Column("validEntities", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFetal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFetal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFetal = new TableInfo("fetal", _columnsFetal, _foreignKeysFetal, _indicesFetal);
        final TableInfo _existingFetal = TableInfo.read(_db, "fetal");
        if (! _infoFetal.equals(_existingFetal)) {
          throw new IllegalStateException("Migration didn't properly handle fetal(com.ci123.recons.vo.user.local.FetalMovementTempData).\n"
                  + " Expected:\n" + _infoFetal + "\n"
                  + " Found:\n" + _existingFetal);
        }
        // In ads_entity, isMzAd and length are the only NOT NULL columns besides id; all the
        // others are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsAdsEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsAdsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAdsEntity.put("ads_id", new TableInfo.Column("ads_id", "TEXT", false, 0));
        _columnsAdsEntity.put("last", new TableInfo.Column("last", "TEXT", false, 0));
        _columnsAdsEntity.put("start", new TableInfo.Column("start", "TEXT", false, 0));
        _columnsAdsEntity.put("end", new TableInfo.Column("end", "TEXT", false, 0));
        _columnsAdsEntity.put("width", new TableInfo.Column("width", "TEXT", false, 0));
        _columnsAdsEntity.put("height", new TableInfo.Column("height", "TEXT", false, 0));
        _columnsAdsEntity.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsAdsEntity.put("link_android", new TableInfo.Column("link_android", "TEXT", false, 0));
        _columnsAdsEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsAdsEntity.put("media_url", new TableInfo.Column("media_url", "TEXT", false, 0));
        _columnsAdsEntity.put("isMzAd", new TableInfo.Column("isMzAd", "INTEGER", true, 0));
        _columnsAdsEntity.put("click_url", new TableInfo.Column("click_url", "TEXT", false, 0));
        _columnsAdsEntity.put("visit_url", new TableInfo.Column("visit_url", "TEXT", false, 0));
        _columnsAdsEntity.put("length", new TableInfo.Column("length", "INTEGER", true, 0));
        _columnsAdsEntity.put("path", new TableInfo.Column("path", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdsEntity = new TableInfo("ads_entity", _columnsAdsEntity, _foreignKeysAdsEntity, _indicesAdsEntity);
        final TableInfo _existingAdsEntity = TableInfo.read(_db, "ads_entity");
        if (! _infoAdsEntity.equals(_existingAdsEntity)) {
          throw new IllegalStateException("Migration didn't properly handle ads_entity(com.ci123.recons.vo.user.local.SplashAdsEntity).\n"
                  + " Expected:\n" + _infoAdsEntity + "\n"
                  + " Found:\n" + _existingAdsEntity);
        }
        // data_cache is checked last. No index on cache_key is expected, so the lookup columns
        // carry no uniqueness rule in the schema.
        final HashMap<String, TableInfo.Column> _columnsDataCache = new HashMap<String, TableInfo.Column>(4);
        _columnsDataCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDataCache.put("cache_key", new TableInfo.Column("cache_key", "TEXT", false, 0));
        _columnsDataCache.put("json_data", new TableInfo.Column("json_data", "TEXT", false, 0));
        _columnsDataCache.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataCache = new TableInfo("data_cache", _columnsDataCache, _foreignKeysDataCache, _indicesDataCache);
        final TableInfo _existingDataCache = TableInfo.read(_db, "data_cache");
        if (! _infoDataCache.equals(_existingDataCache)) {
          throw new IllegalStateException("Migration didn't properly handle data_cache(com.ci123.recons.db.DataCache).\n"
                  + " Expected:\n" + _infoDataCache + "\n"
                  + " Found:\n" + _existingDataCache);
        }
      }
    }, "8faf94e1cb80f18eca4dec2bf4b42e73", "554bedaecaa0859fbab8e2559a1711a4");
    // The helper configuration takes the context and file name from the Room configuration. Its
    // callback is the RoomOpenHelper built above, so creating, upgrading and opening all go
    // through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete helper comes from whatever factory the configuration carries; this method only
    // wires the callback into it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker is given the names of the tables that observed queries depend on. A new table
    // must be listed here, or LiveData queries on it will not refresh.
    return new InvalidationTracker(this, "users","save_local_baby_data","fetal","ads_entity","data_cache");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws when called on the main thread unless the builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five tables are deleted inside one transaction. If any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `save_local_baby_data`");
      _db.execSQL("DELETE FROM `fetal`");
      _db.execSQL("DELETE FROM `ads_entity`");
      _db.execSQL("DELETE FROM `data_cache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after endTransaction, even on failure. The checkpoint flushes the write-ahead
      // log into the main file, and its cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when clearAllTables is called from within another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: once the field is set, the fast path returns without locking. The
    // synchronized block checks again, so concurrent first calls build only one UserDao_Impl.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public AdsDao adsDao() {
    // Same pattern as userDao(), and it locks on the same object, so the first calls to different
    // accessors also run one at a time.
    if (_adsDao != null) {
      return _adsDao;
    } else {
      synchronized(this) {
        if(_adsDao == null) {
          _adsDao = new AdsDao_Impl(this);
        }
        return _adsDao;
      }
    }
  }

  @Override
  public DataCacheDao dataCacheDao() {
    // Same lazy, locked creation as the other two accessors, producing a single DataCacheDao_Impl.
    if (_dataCacheDao != null) {
      return _dataCacheDao;
    } else {
      synchronized(this) {
        if(_dataCacheDao == null) {
          _dataCacheDao = new DataCacheDao_Impl(this);
        }
        return _dataCacheDao;
      }
    }
  }
}
