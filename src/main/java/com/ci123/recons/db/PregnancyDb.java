/*
 * Defines the Room database stored in pregnancy.db, with five entity tables at schema version 8
 * and accessors for three DAOs. initPregDB builds an instance and registers seven migrations, each
 * raising the schema by exactly one version. An installed database at any version from 1 to 7 is
 * therefore upgraded step by step, with Room running the needed migrations in order. Most
 * migrations only add a column or a table. The 4-to-5 step rebuilds three tables to add NOT NULL
 * constraints.
 */
package com.ci123.recons.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;
import android.support.annotation.NonNull;

import com.ci123.recons.vo.user.local.FetalMovementTempData;
import com.ci123.recons.vo.user.local.SaveLocalBabyData;
import com.ci123.recons.vo.user.local.SplashAdsEntity;
import com.ci123.recons.vo.user.local.UserData;

/**
 * Database Migration
 */

@Database(entities = {UserData.class, SaveLocalBabyData.class, FetalMovementTempData.class, SplashAdsEntity.class,DataCache.class},
        version = 8)
public abstract class PregnancyDb extends RoomDatabase {

    // Room generates the bodies of these accessors. dataCacheDao hands out a DataCacheDao_Impl
    // bound to this database.
    public abstract UserDao userDao();
    public abstract AdsDao adsDao();
    public abstract DataCacheDao dataCacheDao();

    public static PregnancyDb initPregDB(Context context){
        // Each call builds a new database instance. allowMainThreadQueries lifts Room's
        // main-thread query check for every DAO of this instance. Without a fallback option,
        // opening a database whose version has no migration path in this list fails.
        return Room.databaseBuilder(context, PregnancyDb.class, "pregnancy.db")
                .addMigrations(MIGRATION_1_2,MIGRATION_2_3,MIGRATION_3_4,MIGRATION_4_5,MIGRATION_5_6,MIGRATION_6_7,MIGRATION_7_8)
                .allowMainThreadQueries()
                .build();
    }

    static final Migration MIGRATION_1_2 = new Migration(1, 2){

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds a nullable text column, so existing rows read NULL for baby_age_str.
            database.execSQL("ALTER TABLE users  "
                    + " ADD COLUMN baby_age_str TEXT");

        }
    };

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // id and status are nullable here. The 4-to-5 migration later rebuilds this table with
            // both columns NOT NULL.
            database.execSQL("CREATE TABLE save_local_baby_data (id INTEGER, "
                    + "status INTEGER, date TEXT, PRIMARY KEY(id))");
        }
    };

    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS lets this statement succeed even if a fetal table is already present.
            database.execSQL(" CREATE TABLE IF NOT EXISTS fetal " +
                    "(`id` INTEGER, " +
                    "`startTime` TEXT, " +
                    "`totalClicks` INTEGER, " +
                    "`progress` TEXT, " +
                    "`sweepAngle` TEXT, " +
                    "`underway` INTEGER, " +
                    "`isSaved` INTEGER, " +
                    "`validEntities` TEXT, " +
                    "PRIMARY KEY(`id`))");

        }
    };

    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            // SQLite's ALTER TABLE cannot add NOT NULL to an existing column, so each table is
            // rebuilt. The steps are: create a _new table with the target schema, copy the rows,
            // drop the old table, then rename the new one. This order matters, because dropping
            // before copying loses the data and renaming before dropping clashes with the old
            // name.
            database.execSQL("CREATE TABLE IF NOT EXISTS users_new " +
                    "(`id` INTEGER NOT NULL, " +
                    "`user_id` TEXT, " +
                    "`user_ios_id` TEXT, " +
                    "`user_bbs_id` TEXT, " +
                    "`user_nickname` TEXT, " +
                    "`user_avatar` TEXT, " +
                    "`user_name` TEXT, " +
                    "`user_city` TEXT, " +
                    "`user_city_name` TEXT, " +
                    "`baby_id` TEXT, " +
                    "`baby_date` TEXT, " +
                    "`baby_date_preg` TEXT, " +
                    "`baby_date_birth` TEXT, " +
                    "`baby_date_period` TEXT, " +
                    "`baby_name` TEXT, " +
                    "`baby_status` INTEGER, " +
                    "`baby_age_str` TEXT, " +
                    "`baby_pic` TEXT, " +
                    "`baby_gender` INTEGER, " +
                    "`baby_cycle` TEXT, " +
                    "`baby_phase` TEXT, " +
                    "`add_name` TEXT, " +
                    "`add_user_id` TEXT, " +
                    "`add_province` TEXT, " +
                    "`add_city` TEXT, " +
                    "`add_area` TEXT, " +
                    "`add_address` TEXT, " +
                    "`add_phone` TEXT, " +
                    "`add_province_name` TEXT, " +
                    "`add_city_name` TEXT, " +
                    "`add_area_name` TEXT, " +
                    "`hos_id` TEXT, " +
                    "`hos_name` TEXT, " +
                    "`hos_province` TEXT, " +
                    "`hos_city` TEXT, " +
                    "`hos_province_name` TEXT, " +
                    "`hos_city_name` TEXT, " +
                    "`token` TEXT, " +
                    "`expired` TEXT, " +
                    "`refresh` TEXT, " +
                    "PRIMARY KEY(`id`))");

            // Columns are copied by name, so the column order of the existing users table does
            // not matter. Any null id or other NOT NULL column makes this insert
            // fail.
            String userColumns = "`id`, `user_id`, `user_ios_id`, `user_bbs_id`, `user_nickname`, " +
                    "`user_avatar`, `user_name`, `user_city`, `user_city_name`, `baby_id`, `baby_date`, " +
                    "`baby_date_preg`, `baby_date_birth`, `baby_date_period`, `baby_name`, `baby_status`, " +
                    "`baby_age_str`, `baby_pic`, `baby_gender`, `baby_cycle`, `baby_phase`, `add_name`, " +
                    "`add_user_id`, `add_province`, `add_city`, `add_area`, `add_address`, `add_phone`, " +
                    "`add_province_name`, `add_city_name`, `add_area_name`, `hos_id`, `hos_name`, " +
                    "`hos_province`, `hos_city`, `hos_province_name`, `hos_city_name`, `token`, " +
                    "`expired`, `refresh`";
            database.execSQL("INSERT INTO users_new (" + userColumns + ")" +
                    " SELECT " + userColumns + " FROM users");

            database.execSQL("DROP TABLE users");

            database.execSQL("ALTER TABLE users_new RENAME TO users");


            database.execSQL("CREATE TABLE IF NOT EXISTS save_local_baby_data_new " +
                    "(`id` INTEGER NOT NULL, " +
                    "`status` INTEGER NOT NULL, " +
                    "`date` TEXT, " +
                    "PRIMARY KEY(`id`))");

            // SELECT * copies by position, which matches only while the old table's columns are
            // id, status and date in that order, as created in version 3. A row with a null id or
            // status aborts the copy.
            database.execSQL("INSERT INTO save_local_baby_data_new" +
                    " SELECT * FROM save_local_baby_data");

            database.execSQL("DROP TABLE save_local_baby_data");

            database.execSQL("ALTER TABLE save_local_baby_data_new RENAME TO save_local_baby_data");


            database.execSQL("CREATE TABLE IF NOT EXISTS fetal_new " +
                    "(`id` INTEGER NOT NULL, " +
                    "`startTime` TEXT, " +
                    "`totalClicks` INTEGER NOT NULL, " +
                    "`progress` TEXT, " +
                    "`sweepAngle` TEXT, " +
                    "`underway` INTEGER NOT NULL, " +
                    "`isSaved` INTEGER NOT NULL, " +
                    "`validEntities` TEXT, " +
                    "PRIMARY KEY(`id`))");

            // The copy is again by position, following the eight columns in the order version 4
            // created them. A null id, totalClicks, underway or isSaved aborts the copy.
            database.execSQL("INSERT INTO fetal_new" +
                    " SELECT * FROM fetal");

            database.execSQL("DROP TABLE fetal");

            database.execSQL("ALTER TABLE fetal_new RENAME TO fetal");
        }
    };

    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds a nullable integer column, so rows that already exist read NULL for
            // user_isPlus.
            database.execSQL("ALTER TABLE users  "
                    + " ADD COLUMN user_isPlus INTEGER");
        }
    };

    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Only creates a new table, so no existing data is touched. id, isMzAd and length must
            // be NOT NULL here.
            database.execSQL("CREATE TABLE IF NOT EXISTS ads_entity " +
                    "(`id` INTEGER NOT NULL, " +
                    "`ads_id` TEXT, " +
                    "`last` TEXT, " +
                    "`start` TEXT, " +
                    "`end` TEXT, " +
                    "`width` TEXT, " +
                    "`height` TEXT, " +
                    "`link` TEXT, " +
                    "`link_android` TEXT, " +
                    "`type` TEXT, " +
                    "`media_url` TEXT, " +
                    "`isMzAd` INTEGER NOT NULL, " +
                    "`click_url` TEXT, " +
                    "`visit_url` TEXT, " +
                    "`length` INTEGER NOT NULL, " +
                    "`path` TEXT, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    static final Migration MIGRATION_7_8 = new Migration(7, 8){

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // id is assigned by SQLite when it is not supplied. cache_key has no uniqueness
            // constraint, so several rows may share a key, and the DAO lookups then return only
            // the first of them.
            database.execSQL("CREATE TABLE IF NOT EXISTS data_cache " +
                    "(`id` INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`cache_key` TEXT, " +
                    "`json_data` TEXT, " +
                    "`tag` TEXT)");
        }
    };

}
