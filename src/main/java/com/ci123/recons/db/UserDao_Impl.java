/*
 * Stores and loads one wide user row, a saved baby-state row and a fetal-movement scratch row
 * through Room. The user row is flattened from the user's nested info objects into 41 columns. The
 * constructor builds, per table, an insertion adapter and a delete-by-key adapter, plus a full-row
 * update adapter for users; each write method wraps its adapter call in a transaction that commits
 * only if the call returns normally. The finders map cursor columns back onto the value objects
 * and rebuild a nested object only when at least one of its columns is non-NULL. findById hands
 * back a LiveData that re-queries whenever the users table changes, while the other finders read
 * once on the calling thread and return null when no row matches.
 */
package com.ci123.recons.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.ci123.recons.vo.user.local.AddressInfo;
import com.ci123.recons.vo.user.local.BabyInfo;
import com.ci123.recons.vo.user.local.FetalMovementTempData;
import com.ci123.recons.vo.user.local.HospitalInfo;
import com.ci123.recons.vo.user.local.SaveLocalBabyData;
import com.ci123.recons.vo.user.local.TokenInfo;
import com.ci123.recons.vo.user.local.UserData;
import com.ci123.recons.vo.user.local.UserInfo;

import java.util.Set;

/**
 * Implements UserDao against a single RoomDatabase. Binding is purely positional, so the numbered
 * positions in each bind method must stay in the same order as the column list in the SQL string
 * it fills. The finders look columns up by name instead, so they only need the names to match the
 * table.
 */
@SuppressWarnings("unchecked")
public class UserDao_Impl implements UserDao {
    /**
     * Shared by every adapter and query. Writes made through its transactions are what the
     * InvalidationTracker used by findById reports, which is how a stored change reaches an
     * observed user.
     */
    private final RoomDatabase database;

    /**
     * Writes a whole UserData as one row of 41 columns. With OR REPLACE, a row that already has
     * the same key is removed and the new values written in its place, so inserting an id that is
     * already stored overwrites that row instead of failing.
     */
    private final EntityInsertionAdapter<UserData> userInsertionAdapter;

    /**
     * Writes the three-column baby-state row. OR REPLACE lets callers store the same id again to
     * overwrite it.
     */
    private final EntityInsertionAdapter<SaveLocalBabyData> saveLocalBabyDataInsertionAdapter;

    /**
     * Writes the eight-column fetal row, again with OR REPLACE, so repeated saves of one id keep a
     * single row.
     */
    private final EntityInsertionAdapter<FetalMovementTempData> fetalMovementTempDataInsertionAdapter;

    /**
     * Deletes a user row by primary key only. Its bind reads nothing but value.id, so the other
     * fields of the passed object play no part in which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<UserData> userDeletionAdapter;

    /**
     * Deletes a baby-state row by key only, using the same id-only binding as the user deletion.
     */
    private final EntityDeletionOrUpdateAdapter<SaveLocalBabyData> saveLocalBabyDataDeletionAdapter;

    /**
     * Deletes a fetal row by key only; an object carrying just the right id is enough to remove
     * the stored row.
     */
    private final EntityDeletionOrUpdateAdapter<FetalMovementTempData> fetalMovementTempDataDeletionAdapter;

    /**
     * Rewrites every column of an existing user row matched by key. It never creates a row, which
     * is the difference from userInsertionAdapter.
     */
    private final EntityDeletionOrUpdateAdapter<UserData> userUpdateAdapter;

    /**
     * Only builds the adapters; no SQL runs here. Each adapter is tied to database and prepares
     * the statement from its createQuery when it is first used by one of the write methods below.
     */
    public UserDao_Impl(RoomDatabase database) {
        this.database = database;
        this.userInsertionAdapter = new EntityInsertionAdapter<UserData>(database) {
            @Override
            public String createQuery() {
                // 41 placeholders in fixed blocks: 1 is the key, 2–10 the user info, 11–22 the
                // baby, 23–32 the address, 33–38 the hospital and 39–41 the token. Adding a column
                // means adding it here, one more placeholder, and a bind at the matching position
                // in both this bind and the update bind.
                return "INSERT OR REPLACE INTO `users`(`id`,`user_id`,`user_ios_id`,`user_bbs_id`,`user_nickname`,`user_avatar`,`user_name`,`user_city`,`user_city_name`,`user_isPlus`,`baby_id`,`baby_date`,`baby_date_preg`,`baby_date_birth`,`baby_date_period`,`baby_name`,`baby_status`,`baby_age_str`,`baby_pic`,`baby_gender`,`baby_cycle`,`baby_phase`,`add_name`,`add_user_id`,`add_province`,`add_city`,`add_area`,`add_address`,`add_phone`,`add_province_name`,`add_city_name`,`add_area_name`,`hos_id`,`hos_name`,`hos_province`,`hos_city`,`hos_province_name`,`hos_city_name`,`token`,`expired`,`refresh`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserData value) {
                // The key is bound even when every nested object is null. So a UserData holding
                // only an id still writes a row: the key plus 40 NULL columns.
                stmt.bindLong(1, value.id);

                // Each nested object owns a fixed block of positions. When the object is null,
                // every position of its block is bound to NULL explicitly, and that all-NULL block
                // is exactly what the finders test to give the object back as null.
                UserInfo userInfoItem = value.userInfo;
                if(userInfoItem != null){
                    // Null strings go through bindNull, because bindString on SQLite statements
                    // rejects a null value with an exception instead of storing NULL.
                    if (userInfoItem.id == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2, userInfoItem.id);
                    }
                    if (userInfoItem.ios_id == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindString(3, userInfoItem.ios_id);
                    }
                    if (userInfoItem.bbs_id == null) {
                        stmt.bindNull(4);
                    } else {
                        stmt.bindString(4, userInfoItem.bbs_id);
                    }
                    if (userInfoItem.nickname == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, userInfoItem.nickname);
                    }
                    if (userInfoItem.avatar == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, userInfoItem.avatar);
                    }
                    if (userInfoItem.name == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, userInfoItem.name);
                    }
                    if (userInfoItem.city == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, userInfoItem.city);
                    }
                    if (userInfoItem.city_name == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, userInfoItem.city_name);
                    }

                    // isPlus is stored as 1 or 0. Because this position is never NULL for a
                    // non-null userInfo, the finders always rebuild a UserInfo for such a row. For
                    // example, a UserInfo whose strings are all null and whose isPlus is false is
                    // stored as eight NULLs and a 0, and reads back as a UserInfo, not as null.
                    stmt.bindLong(10, userInfoItem.isPlus ? 1L : 0L);
                } else {
                    // Positions 2 to 10, including the isPlus flag, all become NULL. This is the
                    // only way a row reads back with a null userInfo.
                    stmt.bindNull(2);
                    stmt.bindNull(3);
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                }

                // Baby block, positions 11 to 22. It mixes ten strings with the numeric status and
                // gender.
                BabyInfo babyItem = value.baby;
                if(babyItem != null){
                    if (babyItem.id == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, babyItem.id);
                    }
                    if (babyItem.date == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, babyItem.date);
                    }
                    if (babyItem.date_preg == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, babyItem.date_preg);
                    }
                    if (babyItem.date_birth == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, babyItem.date_birth);
                    }
                    if (babyItem.date_period == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, babyItem.date_period);
                    }
                    if (babyItem.name == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, babyItem.name);
                    }
                    // status is a number bound directly. Like isPlus, it keeps this block from
                    // being all NULL whenever babyItem exists, so a BabyInfo always comes back on
                    // read once one was stored.
                    stmt.bindLong(17, babyItem.status);
                    if (babyItem.age_str == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, babyItem.age_str);
                    }
                    if (babyItem.pic == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, babyItem.pic);
                    }
                    // gender is bound as a number as well, for the same reason as status.
                    stmt.bindLong(20, babyItem.gender);
                    if (babyItem.cycle == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, babyItem.cycle);
                    }
                    if (babyItem.phase == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, babyItem.phase);
                    }
                } else {
                    // All twelve positions become NULL, including status and gender. Only a row
                    // written this way reads back with baby set to null.
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }

                // Address block, positions 23 to 32, all strings. An AddressInfo whose ten fields
                // are all null is stored exactly like a null address and therefore reads back as
                // null.
                AddressInfo addressItem = value.address;
                if(addressItem != null){
                    if (addressItem.name == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, addressItem.name);
                    }
                    if (addressItem.user_id == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, addressItem.user_id);
                    }
                    if (addressItem.province == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, addressItem.province);
                    }
                    if (addressItem.city == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, addressItem.city);
                    }
                    if (addressItem.area == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, addressItem.area);
                    }
                    if (addressItem.address == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, addressItem.address);
                    }

                    // phone is stored at position 29 and read from add_phone; moving it means
                    // changing both the SQL column list and this position together.
                    if (addressItem.phone == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, addressItem.phone);
                    }

                    if (addressItem.province_name == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, addressItem.province_name);
                    }

                    if (addressItem.city_name == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, addressItem.city_name);
                    }

                    if (addressItem.area_name == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, addressItem.area_name);
                    }
                } else {
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                }
                // Hospital block, positions 33 to 38, all strings. As with the address, a
                // HospitalInfo with every field null cannot be told apart from a null hospital
                // after a round trip.
                HospitalInfo hospitalItem = value.hospital;
                if(hospitalItem != null){
                    if (hospitalItem.id == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindString(33, hospitalItem.id);
                    }
                    if (hospitalItem.name == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, hospitalItem.name);
                    }
                    if (hospitalItem.province == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, hospitalItem.province);
                    }
                    if (hospitalItem.city == null) {
                        stmt.bindNull(36);
                    } else {
                        stmt.bindString(36, hospitalItem.city);
                    }

                    if (hospitalItem.province_name == null) {
                        stmt.bindNull(37);
                    } else {
                        stmt.bindString(37, hospitalItem.province_name);
                    }

                    if (hospitalItem.city_name == null) {
                        stmt.bindNull(38);
                    } else {
                        stmt.bindString(38, hospitalItem.city_name);
                    }
                } else {
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                }

                // Token block, positions 39 to 41. A TokenInfo whose token, expired and refresh
                // are all null is stored as three NULLs and comes back from the finders as a null
                // token.
                TokenInfo tokenItem = value.token;
                if(tokenItem != null){
                    if (tokenItem.token == null) {
                        stmt.bindNull(39);
                    } else {
                        stmt.bindString(39, tokenItem.token);
                    }
                    if (tokenItem.expired == null) {
                        stmt.bindNull(40);
                    } else {
                        stmt.bindString(40, tokenItem.expired);
                    }
                    if (tokenItem.refresh == null) {
                        stmt.bindNull(41);
                    } else {
                        stmt.bindString(41, tokenItem.refresh);
                    }
                }else{
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                }

            }
        };
        // Three columns: id and status are bound as numbers and date as a string or NULL.
        // findSaveLocalBabyData reads only the row whose key is 10001, so a row written here is
        // visible to it only when its id is 10001.
        this.saveLocalBabyDataInsertionAdapter = new EntityInsertionAdapter<SaveLocalBabyData>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `save_local_baby_data`(`id`,`status`,`date`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SaveLocalBabyData value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.status);
                // A null date is stored as NULL, and the finder then gives it back as a null date
                // string.
                if (value.date == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.date);
                }
            }
        };

        // Eight columns: totalClicks, underway and isSaved are bound as numbers; startTime,
        // progress, sweepAngle and validEntities as strings or NULL. findFetalMovementTempData
        // reads only key 10001, so only a row written with that id is found again.
        this.fetalMovementTempDataInsertionAdapter = new EntityInsertionAdapter<FetalMovementTempData>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `fetal`(`id`,`startTime`,`totalClicks`,`progress`,`sweepAngle`,`underway`,`isSaved`,`validEntities`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FetalMovementTempData value) {
                // Key first, matching the first name in the column list of the SQL above.
                stmt.bindLong(1, value.id);
                if (value.startTime == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.startTime);
                }
                stmt.bindLong(3, value.totalClicks);
                if (value.progress == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.progress);
                }
                if (value.sweepAngle == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.sweepAngle);
                }
                // underway and isSaved are primitives bound as numbers, so they are never NULL and
                // the finder reads them back as the same numbers.
                stmt.bindLong(6, value.underway);
                stmt.bindLong(7, value.isSaved);
                if (value.validEntities == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.validEntities);
                }
            }
        };
        // Deletes the users row whose id matches; an id with no row removes nothing.
        this.userDeletionAdapter = new EntityDeletionOrUpdateAdapter<UserData>(database) {
            @Override
            public String createQuery() {
                // Matches on the primary key column id, not on user_id, so deleting needs the
                // local key that findUser and findById return.
                return "DELETE FROM `users` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserData value) {
                stmt.bindLong(1, value.id);
            }
        };
        // Same key-only deletion for the baby-state table.
        this.saveLocalBabyDataDeletionAdapter = new EntityDeletionOrUpdateAdapter<SaveLocalBabyData>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `save_local_baby_data` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SaveLocalBabyData value) {
                stmt.bindLong(1, value.id);
            }
        };

        // Same key-only deletion for the fetal table.
        this.fetalMovementTempDataDeletionAdapter = new EntityDeletionOrUpdateAdapter<FetalMovementTempData>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `fetal` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FetalMovementTempData value) {
                stmt.bindLong(1, value.id);
            }
        };
        // Full-row update of users matched by key. UPDATE OR REPLACE means that if the new values
        // clash with a uniqueness constraint on another row, that other row is removed instead of
        // the update failing.
        this.userUpdateAdapter = new EntityDeletionOrUpdateAdapter<UserData>(database) {
            @Override
            public String createQuery() {
                // 42 placeholders: positions 1–41 follow the same order as the insert column list,
                // and position 42 is the WHERE key.
                return "UPDATE OR REPLACE `users` SET `id` = ?,`user_id` = ?,`user_ios_id` = ?,`user_bbs_id` = ?,`user_nickname` = ?,`user_avatar` = ?,`user_name` = ?,`user_city` = ?,`user_city_name` = ?,`user_isPlus` = ?,`baby_id` = ?,`baby_date` = ?,`baby_date_preg` = ?,`baby_date_birth` = ?,`baby_date_period` = ?,`baby_name` = ?,`baby_status` = ?,`baby_age_str` = ?,`baby_pic` = ?,`baby_gender` = ?,`baby_cycle` = ?,`baby_phase` = ?,`add_name` = ?,`add_user_id` = ?,`add_province` = ?,`add_city` = ?,`add_area` = ?,`add_address` = ?,`add_phone` = ?,`add_province_name` = ?,`add_city_name` = ?,`add_area_name` = ?,`hos_id` = ?,`hos_name` = ?,`hos_province` = ?,`hos_city` = ?,`hos_province_name` = ?,`hos_city_name` = ?,`token` = ?,`expired` = ?,`refresh` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserData value) {
                // Positions 1 to 41 are filled exactly as in the insertion bind, block by block.
                // Any change to the column layout has to be made in both bind methods and both SQL
                // strings, or values land in the wrong columns.
                stmt.bindLong(1, value.id);
                UserInfo userInfoItem = value.userInfo;
                if(userInfoItem != null){
                    if (userInfoItem.id == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2, userInfoItem.id);
                    }
                    if (userInfoItem.ios_id == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindString(3, userInfoItem.ios_id);
                    }
                    if (userInfoItem.bbs_id == null) {
                        stmt.bindNull(4);
                    } else {
                        stmt.bindString(4, userInfoItem.bbs_id);
                    }
                    if (userInfoItem.nickname == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, userInfoItem.nickname);
                    }
                    if (userInfoItem.avatar == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, userInfoItem.avatar);
                    }
                    if (userInfoItem.name == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, userInfoItem.name);
                    }
                    if (userInfoItem.city == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, userInfoItem.city);
                    }
                    if (userInfoItem.city_name == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, userInfoItem.city_name);
                    }

                    stmt.bindLong(10, userInfoItem.isPlus ? 1L : 0L);
                } else {
                    stmt.bindNull(2);
                    stmt.bindNull(3);
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                }
                BabyInfo babyItem = value.baby;
                if(babyItem != null){
                    if (babyItem.id == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, babyItem.id);
                    }
                    if (babyItem.date == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, babyItem.date);
                    }
                    if (babyItem.date_preg == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, babyItem.date_preg);
                    }
                    if (babyItem.date_birth == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, babyItem.date_birth);
                    }
                    if (babyItem.date_period == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, babyItem.date_period);
                    }
                    if (babyItem.name == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, babyItem.name);
                    }
                    stmt.bindLong(17, babyItem.status);
                    if (babyItem.age_str == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, babyItem.age_str);
                    }
                    if (babyItem.pic == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, babyItem.pic);
                    }
                    stmt.bindLong(20, babyItem.gender);
                    if (babyItem.cycle == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, babyItem.cycle);
                    }
                    if (babyItem.phase == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, babyItem.phase);
                    }
                } else {
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }
                AddressInfo addressItem = value.address;
                if(addressItem != null){
                    if (addressItem.name == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, addressItem.name);
                    }
                    if (addressItem.user_id == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, addressItem.user_id);
                    }
                    if (addressItem.province == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, addressItem.province);
                    }
                    if (addressItem.city == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, addressItem.city);
                    }
                    if (addressItem.area == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, addressItem.area);
                    }
                    if (addressItem.address == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, addressItem.address);
                    }
                    if (addressItem.phone == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, addressItem.phone);
                    }

                    if (addressItem.province_name == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, addressItem.province_name);
                    }

                    if (addressItem.city_name == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, addressItem.city_name);
                    }

                    if (addressItem.area_name == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, addressItem.area_name);
                    }
                } else {
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                }
                // value.hospital and hospitalItem are the same object here, so reading the id and
                // name through either gives the same values.
                HospitalInfo hospitalItem = value.hospital;
                if(hospitalItem != null){
                    if (hospitalItem.id == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindString(33, value.hospital.id);
                    }
                    if (hospitalItem.name == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, value.hospital.name);
                    }
                    if (hospitalItem.province == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, hospitalItem.province);
                    }
                    if (hospitalItem.city == null) {
                        stmt.bindNull(36);
                    } else {
                        stmt.bindString(36, hospitalItem.city);
                    }

                    if (hospitalItem.province_name == null) {
                        stmt.bindNull(37);
                    } else {
                        stmt.bindString(37, hospitalItem.province_name);
                    }

                    if (hospitalItem.city_name == null) {
                        stmt.bindNull(38);
                    } else {
                        stmt.bindString(38, hospitalItem.city_name);
                    }
                } else {
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                }

                TokenInfo tokenItem = value.token;
                if(tokenItem != null){
                    if (tokenItem.token == null) {
                        stmt.bindNull(39);
                    } else {
                        stmt.bindString(39, tokenItem.token);
                    }
                    if (tokenItem.expired == null) {
                        stmt.bindNull(40);
                    } else {
                        stmt.bindString(40, tokenItem.expired);
                    }
                    if (tokenItem.refresh == null) {
                        stmt.bindNull(41);
                    } else {
                        stmt.bindString(41, tokenItem.refresh);
                    }
                }else{
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                }

                // Position 42 is the WHERE key. Binding the same id at 1 and 42 rewrites the row
                // in place; for id 1 the statement becomes SET id = 1, … WHERE id = 1. If no row
                // has that id, nothing is written.
                stmt.bindLong(42, value.id);
            }
        };
    }
    /**
     * Runs the insert in its own transaction. setTransactionSuccessful is reached only if insert
     * returns normally; endTransaction in finally then commits, or rolls back when it was not
     * reached, so a failed write leaves the table unchanged and the exception still reaches the
     * caller.
     */
    @Override
    public void insert(UserData bean) {
        this.database.beginTransaction();
        try {
            userInsertionAdapter.insert(bean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
    /**
     * Same commit-only-on-success pattern as insert, for the baby-state table.
     */
    @Override
    public void insertLocalData(SaveLocalBabyData data) {
        this.database.beginTransaction();
        try {
            saveLocalBabyDataInsertionAdapter.insert(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
    /**
     * Same transaction pattern, for the fetal table; since the insert replaces on key, saving
     * repeatedly under one id keeps a single row.
     */
    @Override
    public void insertFetalMovementTempData(FetalMovementTempData fetalMovementTempData) {
        this.database.beginTransaction();
        try {
            fetalMovementTempDataInsertionAdapter.insert(fetalMovementTempData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * handle binds only the id and runs the delete. A missing row is not an error; the count of
     * deleted rows that handle returns is dropped here.
     */
    @Override
    public void deleteUser(UserData data) {
        this.database.beginTransaction();
        try {
            userDeletionAdapter.handle(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Key-only delete of the baby-state row inside a transaction.
     */
    @Override
    public void deleteLocalBabyData(SaveLocalBabyData data) {
        this.database.beginTransaction();
        try {
            saveLocalBabyDataDeletionAdapter.handle(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Key-only delete of the fetal row inside a transaction; the same object returned by
     * findFetalMovementTempData can be passed straight back.
     */
    @Override
    public void deleteFetalMovementTempData(FetalMovementTempData fetalMovementTempData) {
        this.database.beginTransaction();
        try {
            fetalMovementTempDataDeletionAdapter.handle(fetalMovementTempData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Changes only a row that already exists; when no row has the id nothing is written and no
     * error is raised. For create-or-overwrite, insert covers both cases through its OR REPLACE.
     */
    @Override
    public void updateUser(UserData data) {
        this.database.beginTransaction();
        try {
            userUpdateAdapter.handle(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Binds userId once, before any compute runs. The bound statement is then reused by every
     * recompute for the life of the returned LiveData. A null userId is bound as NULL, and since
     * user_id = NULL is never true in SQL, every compute then yields null.
     */
    @Override
    public LiveData<UserData> findById(String userId) {
        // Takes a query object with one argument slot from Room's shared pool; it goes back to the
        // pool only in finalize below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE user_id = ?", 1);
        int argIndex = 1;
        if (userId == null) {
            statement.bindNull(argIndex);
        } else {
            statement.bindString(argIndex, userId);
        }
        // ComputableLiveData runs compute off the main thread when the LiveData first becomes
        // active and again after each invalidate(), posting each result to its observers.
        return new ComputableLiveData<UserData>() {
            // Held as a field because the tracker keeps observers only weakly; without this strong
            // reference the observer could be collected and the LiveData would stop updating.
            private InvalidationTracker.Observer observer;

            @Override
            protected UserData compute() {
                // Created lazily on the first compute, so the table is watched only once something
                // has started observing the LiveData.
                if (observer == null) {
                    // Watches only the users table; writes to the baby-state and fetal tables do
                    // not trigger a recompute.
                    observer = new InvalidationTracker.Observer("users") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Schedules another compute, which re-runs the same statement and
                            // delivers the fresh row, or null if the row has been deleted or its
                            // user_id changed.
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(observer);
                }

                // The query runs on every compute. The cursor is closed in finally, but the
                // statement is not released here, because later computes still need it.
                Cursor cursor = database.query(statement);
                try {
                    // Column indexes are looked up by name, so they do not depend on the column
                    // order of SELECT *. A missing column throws IllegalArgumentException and the
                    // compute fails.
                    int idIndex = cursor.getColumnIndexOrThrow("id");
                    int userIdIndex = cursor.getColumnIndexOrThrow("user_id");
                    int userIosIdIndex = cursor.getColumnIndexOrThrow("user_ios_id");
                    int userBbsIdIndex = cursor.getColumnIndexOrThrow("user_bbs_id");
                    int userNicknameIndex = cursor.getColumnIndexOrThrow("user_nickname");
                    int userAvatarIndex = cursor.getColumnIndexOrThrow("user_avatar");
                    int userNameIndex = cursor.getColumnIndexOrThrow("user_name");
                    int userCityIndex = cursor.getColumnIndexOrThrow("user_city");
                    int userCityNameIndex = cursor.getColumnIndexOrThrow("user_city_name");
                    int userIsPlus = cursor.getColumnIndexOrThrow("user_isPlus");
                    int babIdIndex = cursor.getColumnIndexOrThrow("baby_id");
                    int babyDateIndex = cursor.getColumnIndexOrThrow("baby_date");
                    int babyDatePregIndex = cursor.getColumnIndexOrThrow("baby_date_preg");
                    int babyDateBirthIndex = cursor.getColumnIndexOrThrow("baby_date_birth");
                    int babyDatePeriodIndex = cursor.getColumnIndexOrThrow("baby_date_period");
                    int babyNameIndex = cursor.getColumnIndexOrThrow("baby_name");
                    int babyStatusIndex = cursor.getColumnIndexOrThrow("baby_status");
                    int babyAgeStrIndex = cursor.getColumnIndexOrThrow("baby_age_str");
                    int babyPicIndex = cursor.getColumnIndexOrThrow("baby_pic");
                    int babyGenderIndex = cursor.getColumnIndexOrThrow("baby_gender");
                    int babyCycleIndex = cursor.getColumnIndexOrThrow("baby_cycle");
                    int babyPhaseIndex = cursor.getColumnIndexOrThrow("baby_phase");
                    int addNameIndex = cursor.getColumnIndexOrThrow("add_name");
                    int addUserIdIndex = cursor.getColumnIndexOrThrow("add_user_id");
                    int addProvinceIndex = cursor.getColumnIndexOrThrow("add_province");
                    int addCityIndex = cursor.getColumnIndexOrThrow("add_city");
                    int addAreaIndex = cursor.getColumnIndexOrThrow("add_area");
                    int addAddressIndex = cursor.getColumnIndexOrThrow("add_address");
                    int addPhoneIndex = cursor.getColumnIndexOrThrow("add_phone");
                    int addProvinceNameIndex = cursor.getColumnIndexOrThrow("add_province_name");
                    int addCityNameIndex = cursor.getColumnIndexOrThrow("add_city_name");
                    int addAreaNameIndex = cursor.getColumnIndexOrThrow("add_area_name");
                    int hosIdIndex = cursor.getColumnIndexOrThrow("hos_id");
                    int hosNameIndex = cursor.getColumnIndexOrThrow("hos_name");
                    int hosProvinceIndex = cursor.getColumnIndexOrThrow("hos_province");
                    int hosCityIndex = cursor.getColumnIndexOrThrow("hos_city");
                    int hosProvinceNameIndex= cursor.getColumnIndexOrThrow("hos_province_name");
                    int hosCityNameIndex = cursor.getColumnIndexOrThrow("hos_city_name");
                    int tokenIndex = cursor.getColumnIndexOrThrow("token");
                    int expiredIndex = cursor.getColumnIndexOrThrow("expired");
                    int refreshIndex = cursor.getColumnIndexOrThrow("refresh");
                    UserData _result;
                    // Only the first matching row is read. If several rows share this user_id the
                    // rest are ignored, and when no row matches the result is null.
                    if (cursor.moveToFirst()) {
                        final UserInfo userInfoItem;
                        // A UserInfo is rebuilt unless all nine of its columns are NULL. Example:
                        // a row written from a UserInfo whose strings were all null still has
                        // user_isPlus = 0, so this test passes and a UserInfo with null strings
                        // and isPlus false is returned.
                        if (!(cursor.isNull(userIdIndex) && cursor.isNull(userIosIdIndex) &&
                                cursor.isNull(userBbsIdIndex) && cursor.isNull(userNicknameIndex) &&
                                cursor.isNull(userAvatarIndex) && cursor.isNull(userNameIndex) &&
                                cursor.isNull(userCityIndex) && cursor.isNull(userCityNameIndex) &&
                                cursor.isNull(userIsPlus))) {
                            userInfoItem = new UserInfo();
                            userInfoItem.id = cursor.getString(userIdIndex);
                            userInfoItem.ios_id = cursor.getString(userIosIdIndex);
                            userInfoItem.bbs_id = cursor.getString(userBbsIdIndex);
                            userInfoItem.nickname = cursor.getString(userNicknameIndex);
                            userInfoItem.avatar = cursor.getString(userAvatarIndex);
                            userInfoItem.name = cursor.getString(userNameIndex);
                            userInfoItem.city = cursor.getString(userCityIndex);
                            userInfoItem.city_name = cursor.getString(userCityNameIndex);
                            // Any non-zero value counts as true, so the 1 written by the bind
                            // methods reads back as true and the 0 as false.
                            final int tmpIsPlus = cursor.getInt(userIsPlus);
                            userInfoItem.isPlus = tmpIsPlus != 0;
                        } else {
                            userInfoItem = null;
                        }
                        final BabyInfo baby;
                        // BabyInfo is rebuilt unless all twelve of its columns are NULL; status
                        // and gender are then read as ints, the same numbers the bind methods
                        // wrote.
                        if (!(cursor.isNull(babIdIndex) && cursor.isNull(babyDateIndex) &&
                                cursor.isNull(babyDatePregIndex) && cursor.isNull(babyDateBirthIndex) &&
                                cursor.isNull(babyDatePeriodIndex) && cursor.isNull(babyNameIndex) &&
                                cursor.isNull(babyStatusIndex) && cursor.isNull(babyAgeStrIndex) &&
                                cursor.isNull(babyPicIndex) && cursor.isNull(babyGenderIndex) &&
                                cursor.isNull(babyCycleIndex) && cursor.isNull(babyPhaseIndex))) {
                            baby = new BabyInfo();
                            baby.id = cursor.getString(babIdIndex);
                            baby.date = cursor.getString(babyDateIndex);
                            baby.date_preg = cursor.getString(babyDatePregIndex);
                            baby.date_birth = cursor.getString(babyDateBirthIndex);
                            baby.date_period = cursor.getString(babyDatePeriodIndex);
                            baby.name = cursor.getString(babyNameIndex);
                            baby.status = cursor.getInt(babyStatusIndex);
                            baby.age_str = cursor.getString(babyAgeStrIndex);
                            baby.pic = cursor.getString(babyPicIndex);
                            baby.gender = cursor.getInt(babyGenderIndex);
                            baby.cycle = cursor.getString(babyCycleIndex);
                            baby.phase = cursor.getString(babyPhaseIndex);
                        } else {
                            baby = null;
                        }

                        final AddressInfo address;
                        // AddressInfo is rebuilt unless all ten of its columns are NULL. Since
                        // they are all strings, an address stored with every field null comes back
                        // as null.
                        if (!(cursor.isNull(addNameIndex) && cursor.isNull(addUserIdIndex) &&
                                cursor.isNull(addProvinceIndex) && cursor.isNull(addCityIndex) &&
                                cursor.isNull(addAreaIndex) && cursor.isNull(addAddressIndex) &&
                                cursor.isNull(addPhoneIndex) && cursor.isNull(addProvinceNameIndex) &&
                                cursor.isNull(addCityNameIndex) && cursor.isNull(addAreaNameIndex))) {
                            address = new AddressInfo();
                            address.name = cursor.getString(addNameIndex);
                            address.user_id = cursor.getString(addUserIdIndex);
                            address.province = cursor.getString(addProvinceIndex);
                            address.city = cursor.getString(addCityIndex);
                            address.area = cursor.getString(addAreaIndex);
                            address.address = cursor.getString(addAddressIndex);
                            address.phone = cursor.getString(addPhoneIndex);
                            address.province_name = cursor.getString(addProvinceNameIndex);
                            address.city_name = cursor.getString(addCityNameIndex);
                            address.area_name = cursor.getString(addAreaNameIndex);
                        } else {
                            address = null;
                        }
                        final HospitalInfo hospital;
                        // HospitalInfo is rebuilt unless all six of its columns are NULL, by the
                        // same all-NULL rule as the address.
                        if (!(cursor.isNull(hosIdIndex) && cursor.isNull(hosNameIndex) &&
                                cursor.isNull(hosProvinceIndex) && cursor.isNull(hosCityIndex) &&
                                cursor.isNull(hosProvinceNameIndex) && cursor.isNull(hosCityNameIndex))) {
                            hospital = new HospitalInfo();
                            hospital.id = cursor.getString(hosIdIndex);
                            hospital.name = cursor.getString(hosNameIndex);
                            hospital.province = cursor.getString(hosProvinceIndex);
                            hospital.city = cursor.getString(hosCityIndex);
                            hospital.province_name = cursor.getString(hosProvinceNameIndex);
                            hospital.city_name = cursor.getString(hosCityNameIndex);
                        } else {
                            hospital = null;
                        }

                        final TokenInfo token;
                        // A row whose token, expired and refresh are all NULL gives token == null,
                        // so callers must check it before reading the token string.
                        if (!(cursor.isNull(tokenIndex) && cursor.isNull(expiredIndex) &&
                                cursor.isNull(refreshIndex))) {
                            token = new TokenInfo();
                            token.token = cursor.getString(tokenIndex);
                            token.expired = cursor.getString(expiredIndex);
                            token.refresh = cursor.getString(refreshIndex);
                        } else {
                            token = null;
                        }

                        // The key comes from the row itself, and each nested field is the object
                        // built above or null, so a row written with every nested object null
                        // reads back as a UserData holding just its id.
                        _result = new UserData();
                        _result.id = cursor.getInt(idIndex);
                        _result.userInfo = userInfoItem;
                        _result.baby = baby;
                        _result.address = address;
                        _result.hospital = hospital;
                        _result.token = token;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            // Returns the shared statement to Room's pool only when this ComputableLiveData is
            // garbage collected, because compute may run again at any time until then.
            @Override
            protected void finalize() {
                statement.release();
            }
        }.getLiveData();
    }

    /**
     * Reads the row whose key is 1, once and on the calling thread. The result is a snapshot and
     * does not follow later changes. Unlike findById it matches on the primary key, not on
     * user_id, so it finds the user only if that user was stored with id 1.
     */
    @Override
    public UserData findUser() {
        // The key is part of the SQL text, so the query needs no argument slots.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id = 1", 0);
        Cursor cursor = database.query(statement);
        try {
            // Same name-based column lookup as in findById's compute; a missing column throws
            // before any row is read.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int userIdIndex = cursor.getColumnIndexOrThrow("user_id");
            int userIosIdIndex = cursor.getColumnIndexOrThrow("user_ios_id");
            int userBbsIdIndex = cursor.getColumnIndexOrThrow("user_bbs_id");
            int userNicknameIndex = cursor.getColumnIndexOrThrow("user_nickname");
            int userAvatarIndex = cursor.getColumnIndexOrThrow("user_avatar");
            int userNameIndex = cursor.getColumnIndexOrThrow("user_name");
            int userCityIndex = cursor.getColumnIndexOrThrow("user_city");
            int userCityNameIndex = cursor.getColumnIndexOrThrow("user_city_name");
            int userIsPlus = cursor.getColumnIndexOrThrow("user_isPlus");
            int babIdIndex = cursor.getColumnIndexOrThrow("baby_id");
            int babyDateIndex = cursor.getColumnIndexOrThrow("baby_date");
            int babyDatePregIndex = cursor.getColumnIndexOrThrow("baby_date_preg");
            int babyDateBirthIndex = cursor.getColumnIndexOrThrow("baby_date_birth");
            int babyDatePeriodIndex = cursor.getColumnIndexOrThrow("baby_date_period");
            int babyNameIndex = cursor.getColumnIndexOrThrow("baby_name");
            int babyStatusIndex = cursor.getColumnIndexOrThrow("baby_status");
            int babyAgeStrIndex = cursor.getColumnIndexOrThrow("baby_age_str");
            int babyPicIndex = cursor.getColumnIndexOrThrow("baby_pic");
            int babyGenderIndex = cursor.getColumnIndexOrThrow("baby_gender");
            int babyCycleIndex = cursor.getColumnIndexOrThrow("baby_cycle");
            int babyPhaseIndex = cursor.getColumnIndexOrThrow("baby_phase");
            int addNameIndex = cursor.getColumnIndexOrThrow("add_name");
            int addUserIdIndex = cursor.getColumnIndexOrThrow("add_user_id");
            int addProvinceIndex = cursor.getColumnIndexOrThrow("add_province");
            int addCityIndex = cursor.getColumnIndexOrThrow("add_city");
            int addAreaIndex = cursor.getColumnIndexOrThrow("add_area");
            int addAddressIndex = cursor.getColumnIndexOrThrow("add_address");
            int addPhoneIndex = cursor.getColumnIndexOrThrow("add_phone");
            int addProvinceNameIndex = cursor.getColumnIndexOrThrow("add_province_name");
            int addCityNameIndex = cursor.getColumnIndexOrThrow("add_city_name");
            int addAreaNameIndex = cursor.getColumnIndexOrThrow("add_area_name");
            int hosIdIndex = cursor.getColumnIndexOrThrow("hos_id");
            int hosNameIndex = cursor.getColumnIndexOrThrow("hos_name");
            int hosProvinceIndex = cursor.getColumnIndexOrThrow("hos_province");
            int hosCityIndex = cursor.getColumnIndexOrThrow("hos_city");
            int hosProvinceNameIndex= cursor.getColumnIndexOrThrow("hos_province_name");
            int hosCityNameIndex = cursor.getColumnIndexOrThrow("hos_city_name");

            int tokenIndex = cursor.getColumnIndexOrThrow("token");
            int expiredIndex = cursor.getColumnIndexOrThrow("expired");
            int refreshIndex = cursor.getColumnIndexOrThrow("refresh");
            UserData _result;
            // No row with key 1 gives null. Otherwise each nested object is built by the same
            // all-NULL rule as in findById, so both finders return equal objects for the same row.
            if(cursor.moveToFirst()){
                final UserInfo userInfoItem;
                if (!(cursor.isNull(userIdIndex) && cursor.isNull(userIosIdIndex) &&
                        cursor.isNull(userBbsIdIndex) && cursor.isNull(userNicknameIndex) &&
                        cursor.isNull(userAvatarIndex) && cursor.isNull(userNameIndex) &&
                        cursor.isNull(userCityIndex) && cursor.isNull(userCityNameIndex) &&
                        cursor.isNull(userIsPlus))) {
                    userInfoItem = new UserInfo();
                    userInfoItem.id = cursor.getString(userIdIndex);
                    userInfoItem.ios_id = cursor.getString(userIosIdIndex);
                    userInfoItem.bbs_id = cursor.getString(userBbsIdIndex);
                    userInfoItem.nickname = cursor.getString(userNicknameIndex);
                    userInfoItem.avatar = cursor.getString(userAvatarIndex);
                    userInfoItem.name = cursor.getString(userNameIndex);
                    userInfoItem.city = cursor.getString(userCityIndex);
                    userInfoItem.city_name = cursor.getString(userCityNameIndex);
                    final int tmpIsPlus = cursor.getInt(userIsPlus);
                    userInfoItem.isPlus = tmpIsPlus != 0;
                } else {
                    userInfoItem = null;
                }
                final BabyInfo baby;
                if (!(cursor.isNull(babIdIndex) && cursor.isNull(babyDateIndex) &&
                        cursor.isNull(babyDatePregIndex) && cursor.isNull(babyDateBirthIndex) &&
                        cursor.isNull(babyDatePeriodIndex) && cursor.isNull(babyNameIndex) &&
                        cursor.isNull(babyStatusIndex) && cursor.isNull(babyAgeStrIndex) &&
                        cursor.isNull(babyPicIndex) && cursor.isNull(babyGenderIndex) &&
                        cursor.isNull(babyCycleIndex) && cursor.isNull(babyPhaseIndex))) {
                    baby = new BabyInfo();
                    baby.id = cursor.getString(babIdIndex);
                    baby.date = cursor.getString(babyDateIndex);
                    baby.date_preg = cursor.getString(babyDatePregIndex);
                    baby.date_birth = cursor.getString(babyDateBirthIndex);
                    baby.date_period = cursor.getString(babyDatePeriodIndex);
                    baby.name = cursor.getString(babyNameIndex);
                    baby.status = cursor.getInt(babyStatusIndex);
                    baby.age_str = cursor.getString(babyAgeStrIndex);
                    baby.pic = cursor.getString(babyPicIndex);
                    baby.gender = cursor.getInt(babyGenderIndex);
                    baby.cycle = cursor.getString(babyCycleIndex);
                    baby.phase = cursor.getString(babyPhaseIndex);
                } else {
                    baby = null;
                }
                final AddressInfo address;
                if (!(cursor.isNull(addNameIndex) && cursor.isNull(addUserIdIndex) &&
                        cursor.isNull(addProvinceIndex) && cursor.isNull(addCityIndex) &&
                        cursor.isNull(addAreaIndex) && cursor.isNull(addAddressIndex) &&
                        cursor.isNull(addPhoneIndex) && cursor.isNull(addProvinceNameIndex) &&
                        cursor.isNull(addCityNameIndex) && cursor.isNull(addAreaNameIndex))) {
                    address = new AddressInfo();
                    address.name = cursor.getString(addNameIndex);
                    address.user_id = cursor.getString(addUserIdIndex);
                    address.province = cursor.getString(addProvinceIndex);
                    address.city = cursor.getString(addCityIndex);
                    address.area = cursor.getString(addAreaIndex);
                    address.address = cursor.getString(addAddressIndex);
                    address.phone = cursor.getString(addPhoneIndex);
                    address.province_name = cursor.getString(addProvinceNameIndex);
                    address.city_name = cursor.getString(addCityNameIndex);
                    address.area_name = cursor.getString(addAreaNameIndex);
                } else {
                    address = null;
                }
                final HospitalInfo hospital;
                if (!(cursor.isNull(hosIdIndex) && cursor.isNull(hosNameIndex) &&
                        cursor.isNull(hosProvinceIndex) && cursor.isNull(hosCityIndex) &&
                        cursor.isNull(hosProvinceNameIndex) && cursor.isNull(hosCityNameIndex))) {
                    hospital = new HospitalInfo();
                    hospital.id = cursor.getString(hosIdIndex);
                    hospital.name = cursor.getString(hosNameIndex);
                    hospital.province = cursor.getString(hosProvinceIndex);
                    hospital.city = cursor.getString(hosCityIndex);
                    hospital.province_name = cursor.getString(hosProvinceNameIndex);
                    hospital.city_name = cursor.getString(hosCityNameIndex);
                } else {
                    hospital = null;
                }

                final TokenInfo token;
                if (!(cursor.isNull(tokenIndex) && cursor.isNull(expiredIndex) &&
                        cursor.isNull(refreshIndex))) {
                    token = new TokenInfo();
                    token.token = cursor.getString(tokenIndex);
                    token.expired = cursor.getString(expiredIndex);
                    token.refresh = cursor.getString(refreshIndex);
                } else {
                    token = null;
                }

                // Built the same way as in findById: the key plus the nested objects decided
                // above.
                _result = new UserData();
                _result.id = cursor.getInt(idIndex);
                _result.userInfo = userInfoItem;
                _result.baby = baby;
                _result.address = address;
                _result.hospital = hospital;
                _result.token = token;
            }else{
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the statement are released here because this statement serves a
            // single query. release returns it to Room's shared pool, so it must not be used after
            // this point.
            cursor.close();
            statement.release();
        }
    }



    /**
     * Reads the baby-state row whose key is 10001, once, without observation. Any other id stored
     * through insertLocalData is never returned here.
     */
    @Override
    public SaveLocalBabyData findSaveLocalBabyData() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM save_local_baby_data WHERE id = 10001", 0);
        Cursor cursor = database.query(statement);
        try {
            // Looked up by name, so the column order of the table does not matter to this mapping.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int statusIndex = cursor.getColumnIndexOrThrow("status");
            int dateIndex = cursor.getColumnIndexOrThrow("date");

            SaveLocalBabyData _result;
            // No row gives null. Otherwise status is read as an int, and date may be null when it
            // was stored through bindNull.
            if(cursor.moveToFirst()){
                _result = new SaveLocalBabyData();
                _result.id = cursor.getInt(idIndex);
                _result.status = cursor.getInt(statusIndex);
                _result.date = cursor.getString(dateIndex);
            }else{
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Reads the fetal row whose key is 10001, once, without observation. The result is a detached
     * copy, so changing it has no effect on the table until it is passed back to
     * insertFetalMovementTempData.
     */
    @Override
    public FetalMovementTempData findFetalMovementTempData() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM fetal WHERE id = 10001", 0);
        Cursor cursor = database.query(statement);
        try {
            // Each index is looked up by name; the table must have all eight columns or the lookup
            // throws.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int startTimeIndex = cursor.getColumnIndexOrThrow("startTime");
            int totalClicksIndex = cursor.getColumnIndexOrThrow("totalClicks");
            int progressIndex = cursor.getColumnIndexOrThrow("progress");
            int sweepAngleIndex = cursor.getColumnIndexOrThrow("sweepAngle");
            int underwayIndex = cursor.getColumnIndexOrThrow("underway");
            int isSavedIndex = cursor.getColumnIndexOrThrow("isSaved");
            int validEntitiesIndex = cursor.getColumnIndexOrThrow("validEntities");
            FetalMovementTempData _result;
            // No row gives null. Otherwise the three numeric columns are read as ints and the four
            // string columns as strings, each of which may be null when it was stored as NULL.
            if(cursor.moveToFirst()){
                _result = new FetalMovementTempData();
                _result.id = cursor.getInt(idIndex);
                _result.startTime = cursor.getString(startTimeIndex);
                _result.totalClicks = cursor.getInt(totalClicksIndex);
                _result.progress = cursor.getString(progressIndex);
                _result.sweepAngle = cursor.getString(sweepAngleIndex);
                _result.underway = cursor.getInt(underwayIndex);
                _result.isSaved = cursor.getInt(isSavedIndex);
                _result.validEntities = cursor.getString(validEntitiesIndex);
            }else{
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and statement are both released, matching the single-use pattern of the other
            // one-shot finders.
            cursor.close();
            statement.release();
        }
    }
}
