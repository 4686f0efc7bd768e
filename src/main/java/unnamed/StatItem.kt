/*
 * One labelled figure of an export's statistics block (label, formatted value).
 */
package unnamed

data class StatItem(val label: String, val value: String)
