/*
 * Which bottom sheet the level tab shows: none, the log-point sheet or the calibration sheet.
 */
package unnamed

enum class SheetType { NONE, LOG_POINT, CALIBRATE }
