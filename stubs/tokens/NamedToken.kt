// Stand-in for kotlinx-coroutines' internal Symbol: a named marker, such as ThreadContexts' NO_THREAD_ELEMENTS.
package tokens

class NamedToken(val symbol: String, val kind: Int) {
    override fun toString(): String = "<$symbol>"
}
