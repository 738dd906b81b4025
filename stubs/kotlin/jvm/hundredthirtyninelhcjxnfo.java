// Stand-in for a marker annotation of the Kotlin runtime (not in the served stdlib): no elements, marks methods.
package kotlin.jvm;

public @interface hundredthirtyninelhcjxnfo {
}
