/*
 * Declares two reads on char_to_component_table: every stored text value with no filter, and the
 * single CharToComponent row whose text equals the argument, or null when none does.
 */
package com.dorsara.cn.data.database.belvolia.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity2.CharToComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface CharComponentDao extends BaseDao<CharToComponent> {
    @NotNull
    @Query("select text from char_to_component_table")
    List<String> getAllChars();

    @Nullable
    @Query("select * from char_to_component_table where text = :text")
    CharToComponent getChar2Component(@NotNull String text);
}
