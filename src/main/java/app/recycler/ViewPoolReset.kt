/*
 * Acts as a one-argument function picked by kind: kind 0, shared as FLOAT_MAPPER, passes the
 * number as a float with 0f to p9.b_2.o, and any other kind resets a RecyclerView.
 */
package app.recycler

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Lambda

class ViewPoolReset(val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    companion object {
        @JvmField
        val FLOAT_MAPPER = ViewPoolReset(0)
    }


    override fun invoke(value: Any?): Any? {

        return  when(kind){

            0->{

                p9.b_2.o((value as Number).toFloat(), 0f)
            }

            else -> {

                val view = value as RecyclerView
                // The pool is emptied first, then the translation of each current child is reset
                // to zero.
                view.recycledViewPool.clear()
                for (child in view.children) {
                    child.translationX = 0f
                    child.translationY = 0f
                }
                Unit
            }


        }




    }





}
