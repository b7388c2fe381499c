/*
 * Hands out a free code for a pair of user keys from a Firebase Realtime Database node, as an
 * RxJava observable source. On subscribe it reads the node once. If any code under
 * "free_fuze_code_taken" already lists either key, that code is emitted. Otherwise a transaction
 * moves the available code with the lowest stored Long value into the taken map, stamped with both
 * keys, and emits it. Failed reads or transactions emit an empty BrandSet or a BrandSet holding an
 * empty string, so each subscription receives a value through onNext.
 */
package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import com.google.firebase.database.DataSnapshot as SnapshotData
import com.google.firebase.database.DatabaseError as ErrorInfo
import com.google.firebase.database.MutableData as MutableNode
import com.google.firebase.database.Transaction
import com.google.firebase.database.Transaction.Handler as TransactionHandler
import com.google.firebase.database.Transaction.Result as TransactionOutcome
import com.google.firebase.database.ValueEventListener as ValueListener
import unnamed.FirebaseDrinkRepository.DrinkMapTypeToken
import unnamed.UserDrinkNameFunction as DataHolder

/**
 * dataHolder supplies the database reference through its callable, plus the two user keys,
 * firstKey and secondKey, that mark a code as taken.
 */
class FreeFuzeCodeSource<T>(private val dataHolder: DataHolder) : ObservableOnSubscribe<BrandSet<String>> {

    override fun subscribe(emitter: ObservableEmitter<BrandSet<String>>) {
        // A single-value read fires once and does not stay attached after the first result.
        dataHolder.callable.`$baseReference`.addListenerForSingleValueEvent(object : ValueListener {
            override fun onCancelled(error: ErrorInfo) {
                // A cancelled read emits an empty BrandSet rather than an error, so subscribers
                // still get a value.
                emitter.onNext(BrandSet.empty<String>())
            }

            override fun onDataChange(snapshot: SnapshotData) {
                // A missing or null node becomes an empty map, so the lookups below find no taken
                // codes.
                val node = snapshot.getValue(DrinkMapTypeToken())?.toMutableMap<String, Any>()
                    ?: mutableMapOf<String, Any>()
                val refsTaken = (node["free_fuze_code_taken"] as? Map<String, Any?>)?.toMutableMap()
                    ?: mutableMapOf<String, Any?>()
                // Each taken entry maps a code to a map of user keys, and a code belongs to this
                // user when either key appears there; for example, taken {"C": {k2: t}} with
                // secondKey k2 keeps "C".
                val savedFuzesTakenByUser = refsTaken.filterValues {
                    val refsUsed = (it as Map<String, Any>).keys

                    refsUsed.intersect(
                            listOf(dataHolder.firstKey, dataHolder.secondKey)).isNotEmpty()

                }
                if (savedFuzesTakenByUser.isNotEmpty()) {
                    // When several codes match, the sorted map's first key is emitted, which is
                    // the lowest code in string order, and no transaction runs.
                    emitter.onNext(BrandSet(savedFuzesTakenByUser.toSortedMap().firstKey()))
                    return
                }
                dataHolder.callable.`$baseReference`.
                        runTransaction(object : TransactionHandler {
                            // doTransaction writes this field and onComplete reads it. It is reset
                            // on each run because Firebase may call doTransaction again when the
                            // data changed, so only the last run's choice is emitted.
                            var chosenCode = ""

                            override fun doTransaction(mutableData: MutableNode): TransactionOutcome {
                                // Reads the current node from mutableData, so the choice reflects
                                // the data this transaction writes over.
                                chosenCode = ""
                                val node = mutableData.getValue(DrinkMapTypeToken())?.toMutableMap<String, Any>()
                                    ?: mutableMapOf<String, Any>()
                                val refsTaken = (node["free_fuze_code_taken"] as? Map<String, Any?>)?.toMutableMap()
                                    ?: mutableMapOf<String, Any?>()
                                val codesAvailable = (node["free_fuze_code_available"]
                                        as Map<String, Any?>?)?.toMutableMap() ?: mutableMapOf<String, Any?>()
                                // With no available codes the data is returned unchanged,
                                // chosenCode stays empty, and an empty string is emitted.
                                if (codesAvailable.isNotEmpty()) {
                                    // ValueComparator orders keys by their stored Long values, so
                                    // the code with the smallest value is chosen; from {"A": 5,
                                    // "B": 2} this takes "B".
                                    chosenCode = codesAvailable.toSortedMap(
                                            ValueComparator(codesAvailable)).firstKey()

                                    codesAvailable.remove(chosenCode)

                                    // The new entry replaces any earlier one under the same code.
                                    refsTaken[chosenCode] = mutableMapOf<String, Any>()

                                    val usersTaken = refsTaken[chosenCode]!! as MutableMap<String, Any>

                                    // Both keys share the same timestamp
                                    val currentTimeMillis = System.currentTimeMillis()

                                    usersTaken[dataHolder.firstKey] = currentTimeMillis

                                    usersTaken[dataHolder.secondKey] = currentTimeMillis

                                    node["free_fuze_code_available"] = codesAvailable

                                    node["free_fuze_code_taken"] = refsTaken

                                    // Writing the whole node back commits the shrunken available
                                    // map and the grown taken map together.
                                    mutableData.setValue(node)
                                }
                                return Transaction.success(mutableData)
                            }

                            // Emits chosenCode only when the transaction committed without an
                            // error, and an empty string otherwise.
                            override fun onComplete(error: ErrorInfo?, committed: Boolean,
                                                    snapshot: SnapshotData?) {
                                emitter.onNext(BrandSet(if (error == null && committed) chosenCode else ""))
                            }
                        })
            }
        })
    }
}
