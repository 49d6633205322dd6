/*
 * Acts as a zero-argument function whose work is picked by kind, with payload cast inside each
 * branch to the type that branch needs, so a kind paired with the wrong payload type fails with
 * ClassCastException. Some branches only read a value, while others parse stored text, build a
 * ViewModelProvider, create or open a database helper, or build a serialization descriptor.
 * Branches 0 and 15 change state under a lock: the path set l0_2.j, shared by every instance, and
 * the counters of payload's helper. Any kind without its own branch falls to the final else, which
 * reads a certificate list.
 */
package app.core

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.lifecycle.m0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.core.l0_2
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Calendar
import kotlin.jvm.internal.Lambda

class SourceProvider(val kind:Int,val payload:Any?) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {

       return when(kind) {

           0-> {

               // The file comes from invoking payload's a, and its absolute path is the key kept
               // in the shared set l0_2.j.
               val file = (payload as l0_2).a.invoke() as File
               val absolutePath = file.absolutePath
               // The check and the add run under the same lock, so two callers can never both pass
               // the check for one path.
               synchronized(l0_2.k) {
                   // A path already in the set makes check throw IllegalStateException; this
                   // branch adds paths but never removes them.
                   check(absolutePath !in l0_2.j) {
                       "There are multiple DataStores active for the same file: $file. You should" +
                               " either maintain your DataStore as a singleton or confirm that there " +
                               "is no two DataStore's active on the same file (by confirming that " +
                               "the scope is cancelled)."
                   }
                   l0_2.j.add(absolutePath)
               }
               file
           }

           1-> {

               (payload as EmojiPickerView).emojiPickerItems
           }

           2-> {


               // A missing key gives null, which yields an empty mutable map.
               val pref = (payload as s0.s0_2).a.getString("pref_key_sticky_variant", null)

               return if (pref != null) {
                   pref
                       .split("|")
                       .associate {
                           // With limit 2 an '=' inside the value is kept, so "a=b=c" gives "a" to
                           // "b=c"; an entry without '=' becomes "" to "", and since associate
                           // keeps the last pair per key, "x=1|bad|y=2" gives {x=1, ""="", y=2}.
                           val splitEntry = it.split("=", limit = 2)
                               .takeIf { entry -> entry.size == 2 }
                           if (splitEntry != null) splitEntry[0] to splitEntry[1] else "" to ""
                       }
                       .toMutableMap()
               } else mutableMapOf<String, String>()
           }

           3->{

               val owner = payload as ViewModelStoreOwner

               // The factory can only create m0_2, and the fixed key makes repeated calls with the
               // same owner return the instance already in its store.
               val initializers = arrayListOf(ViewModelInitializer(m0_2::class.java) { m0_2() })
               val factory = ViewModelProvider.Factory.from(*initializers.toTypedArray())

               return  ViewModelProvider(owner, factory).get("androidx.lifecycle.internal.SavedStateHandlesVM",  m0_2::class.java)
           }

           4->{

               return  (payload as g.d_2).m()

           }


           5->{

               val  callback  = payload  as h1.g_2  // Get the database configuration object.

               // Only when c is non-null and e is true is the name turned into an absolute path
               // under noBackupFilesDir; otherwise c is passed as it is.
               val openHelper = if (callback.c != null && callback.e) {
                   h1.f_2(
                       callback.b,
                       File(
                           callback.b.noBackupFilesDir,
                           callback.c
                       ).absolutePath,
                       androidx.appcompat.app.s0_2(17, null),
                       callback.d,
                       callback.f
                   )
               } else h1.f_2(
                   callback.b,
                   callback.c,
                   androidx.appcompat.app.s0_2(17, null),
                   callback.d,
                   callback.f
               )

               // Set the Write-Ahead Logging (WAL) property of the open helper
               openHelper.setWriteAheadLoggingEnabled(callback.h)

               return  openHelper
           }


           6-> {

               a5.z_2.y(payload)
               a5.z_2.y(payload)
               throw NullPointerException()
           }



           7-> {

               return x7.a_2(
                   payload as x7.c_2
               )
           }


           8->return ((payload  as b9.a_2<*>).get() as t8.m_2).a


           9->return  s6.b_2(s6.a_2.c(payload as s6.a_2))



           10->{
               val  callback =  payload as u6.g_2

               callback.c()

              return Unit
           }


           11->{

               val  payload  = (payload as a7.l_2)

              // b is added with its '#' only when non-empty, and c always follows a '#': a="x",
              // b="", c=3 gives "x#3", and b="y" gives "x#y#3".
              return "${payload.a}${if(payload.b.length > 0) "#${payload.b}" else ""}" + "#${payload.c}"
           }


           20->  {
               val serializer = payload as ka.e_2
               val descriptor = fa.c_2.k(
                   "kotlinx.serialization.Polymorphic",
                   la.c_2.a,
                   arrayOf<la.g_2>(),
                   BuilderAction(26, serializer)
               )
               la.b_2(descriptor, serializer.a)
           }



           // Kinds 12 and 21 share this branch, so the inner when picks between them again.
           12,21-> when (kind) {
               12->(payload as d7.o1_2).v
               else -> ( payload as  la.h_2).let { ia.e_2.o(it, it.k) }
           }


           13-> c5.l1_2.C1(payload as g7.x_2)

           // The Calendar is made with payload's f, and its time is then set to payload's b in
           // milliseconds.
           14->Calendar.getInstance(u7.b_2.f).also {

               it.timeInMillis = (payload as u7.b_2).b
           }

           15->{
               val  table  = (payload  as t8.l_2)
               val database = table.a
               val helper = database.a

               // Under the lock on helper, the writable database is fetched, d is incremented and
               // the calling thread is added to c before the database goes to database.a.
               val db = synchronized(helper) {
                   helper.g = (helper.e as SQLiteOpenHelper).writableDatabase
                   helper.d++
                   (helper.c as MutableSet<Thread>).add(Thread.currentThread())
                   helper.g as SQLiteDatabase
               }

               return  database.a(db)

           }

           16->{

               return  try {
                       // If MD5 is unavailable, the cause is wrapped and passed to payload's a.a,
                       // and null is returned in place of a digest.
                       MessageDigest.getInstance("MD5")
                   } catch (e:NoSuchAlgorithmException){
                       (payload as b8.i_2).a.a(IllegalStateException("Storage cannot work with templates!",e))
                       null
                   }
           }


           17,18-> when(kind){

               17-> (payload as Array<*>).iterator()

               else-> (payload as Iterable<*>).iterator()
           }

         // Kind 19 returns payload unchanged.
         19->payload

            else->   ((payload as va.j_2)
                   .e!!.a() as Iterable<*>).map {
                       it as X509Certificate
                   }
        }




    }


}
