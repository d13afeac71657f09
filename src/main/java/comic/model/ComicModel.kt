package comic.model

import app.model2.ResourceProvider
import java.io.Serializable

/**
 * A comic lesson's question model: each kind decodes its own fields and names the files it needs.
 */
abstract class ComicModel : ResourceProvider, Serializable
