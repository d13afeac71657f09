package app.model4;

import app.data.MediaPathConfig;

import java.util.Set;

import androidx.annotation.NonNull;
import app.model6.ResourceFile;

/**
 * 该对象会提供各种资源
 */
public interface ResourceRequirer {
    /**
     * 该方法会导出该对象所关联的各种资源
     * @param pathConfig 各种资源文件的路径配置
     * @return 该对象关联的所有资源
     */
    @NonNull
    Set<ResourceFile> requireResource(@NonNull MediaPathConfig pathConfig);
}
