package graphic

/**
 * The stroke-graph database that GraphicDbHelper copies from the asset svg/data.db and that
 * PreloadActivity drops when the asset data version changes.
 */
object GraphicDbConfig {
    const val DB_NAME = "graphic_data.db"
    const val DB_VERSION = 1
}
