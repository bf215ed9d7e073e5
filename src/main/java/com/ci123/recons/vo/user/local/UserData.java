/*
 * Room entity for the users table that flattens embedded user, baby, address, hospital and token
 * objects into one row. Prefixes keep same-named fields such as id and name from colliding.
 */
package com.ci123.recons.vo.user.local;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;

@Entity(primaryKeys = {"id"}, tableName = "users")
public class UserData {

    // Defaults to 1, so a row saved without setting id uses key 1.
    public int id = 1;

    @Embedded(prefix = "user_")
    public UserInfo userInfo = new UserInfo();
    @Embedded(prefix = "baby_")
    public BabyInfo baby = new BabyInfo();
    @Embedded(prefix = "add_")
    public AddressInfo address = new AddressInfo();
    @Embedded(prefix = "hos_")
    public HospitalInfo hospital = new HospitalInfo();
    // Embedded with no prefix, so the token columns keep their own field names.
    @Embedded
    public TokenInfo token = new TokenInfo();

    @Ignore
    public boolean isNewUser;

}
