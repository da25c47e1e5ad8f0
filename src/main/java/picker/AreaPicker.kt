package picker

import android.app.AlertDialog
import android.content.Context

/**
 * Province and city picker over the list in assets/area.txt, one province a line as
 * "province:city,city,...". The province is chosen first, then one of its cities.
 */
object AreaPicker {
    private const val FILE = "area.txt"

    fun show(context: Context, onPicked: (province: String, city: String) -> Unit) {
        val areas = context.assets.open(FILE).bufferedReader().useLines { lines ->
            lines.filter { it.contains(':') }.map { line ->
                line.substringBefore(':').trim() to line.substringAfter(':').split(',').map { it.trim() }.filter { it.isNotEmpty() }
            }.toList()
        }
        val provinces = areas.map { it.first }.toTypedArray()
        AlertDialog.Builder(context)
            .setTitle("选择省份")
            .setItems(provinces) { _, p ->
                val cities = areas[p].second.toTypedArray()
                AlertDialog.Builder(context)
                    .setTitle(provinces[p])
                    .setItems(cities) { _, c -> onPicked(provinces[p], cities[c]) }
                    .show()
            }
            .show()
    }
}
