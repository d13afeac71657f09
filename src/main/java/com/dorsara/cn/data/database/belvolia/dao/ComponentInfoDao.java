/*
 * Declares Room queries on component_info_table scoped by language: the ids of every component for
 * a lang, and one ComponentInfo by id and lang, null when no row matches.
 */
package com.dorsara.cn.data.database.belvolia.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dorsara.cn.data.database.BaseDao;
import entity2.ComponentInfo;

@Dao
public interface ComponentInfoDao  extends BaseDao<ComponentInfo> {
    @Query("select id from component_info_table where lang = :lang")
    @NotNull
    List<String> getAllComponentId(@NotNull String lang);

    @Query("select * from component_info_table where id = :id and lang = :lang")
    @Nullable
    ComponentInfo getComponentInfo(@NotNull String id, @NotNull String lang);

}
