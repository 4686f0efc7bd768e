/*
 * What an enum `when` that matches no branch does in the compiled code: it throws, like Kotlin's own.
 */
package unnamed

object IllegalModeHandler {

    @JvmStatic
    fun handle() {
        throw NoWhenBranchMatchedException()
    }
}
