/*
 * Room DAO for the mnemonics table. It adds two queries on courseId to BaseDao: one reads a
 * course's mnemonics and one deletes them all.
 */
package com.dorsara.cn.data.database.course.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.lesson.pkg.Mnemonic;
import com.dorsara.cn.data.database.BaseDao;

import org.jetbrains.annotations.NotNull;

import java.util.List;

@Dao
public interface MnemonicDao extends BaseDao<Mnemonic> {
    @NotNull
    @Query("select * from mnemonics where courseId = :courseId")
    List<Mnemonic> getMnemonics(@NotNull String courseId);

    @Query("delete from mnemonics where courseId = :courseId")
    void deleteAll(@NotNull String courseId);
}
