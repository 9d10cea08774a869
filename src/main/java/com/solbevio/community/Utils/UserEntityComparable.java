/*
 * Orders UserEntity objects by getTs() descending, so the largest timestamp comes first.
 */
package com.solbevio.community.Utils;

import com.solbevio.code.model.UserEntity;

import java.util.Comparator;

//根据时间排序
public class UserEntityComparable implements Comparator<UserEntity> {


    @Override
    public int compare(UserEntity lhs, UserEntity rhs) {
        return Long.valueOf(rhs.getTs()).compareTo(lhs.getTs());
    }
}
