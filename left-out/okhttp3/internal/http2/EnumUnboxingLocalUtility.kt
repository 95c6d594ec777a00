/*
 * Standalone helpers that share no state: they map integer kind codes to names or a flag, scale
 * doubles, mix a BigDecimal hash, build strings by appending values, wrap a string-resource lookup
 * in a Compose replace group, and create property references through a ReflectionFactory. Several
 * of them throw NullPointerException when an int argument is zero.
 */
package okhttp3.internal.http2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.core.os.HandlerCompat

import java.math.BigDecimal

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.internal.impl.km.internal.FlagImpl

// Member kinds are passed as unboxed ordinals 1..4; any other value is invalid.
fun getIsSynthesized(kind: Int): Boolean {
    // Kinds 1 and 2 give false, and kinds 3 and 4 give true; any other value, including 0, throws
    // a NullPointerException with no message.
    if (kind != 1 && kind != 2) {
        if (kind != 3) {
            if (kind == 4) {
                return true;
            } else {
                throw NullPointerException();
            }
        }
        return true;
    } else {
        return false;
    }
}

fun absScale(d: Double, d1: Double, d2: Double): Double {
    // For example, absScale(-6.0, 2.0, 3.0) gives 6*2/3 = 4.0, and d2 = 0.0 yields Infinity or NaN
    // rather than throwing.
    return Math.abs(d) * d1 / d2;
}

fun signScale(d: Double, d1: Double, d2: Double): Double {
    // Only the sign of d is kept, so signScale(-5.0, 2.0, 3.0) gives -6.0 and d = 0.0 gives 0.0.
    return Math.signum(d) * d1 * d2;
}

fun stringValueOf(kind: Int): String {
    // Unlike getIsSynthesized, an out-of-range kind returns the text "null" instead of throwing.
    if (kind != 1) {
        if (kind != 2) {
            if (kind != 3) {
                if (kind != 4) {
                    return "null";
                } else {
                    return "SYNTHESIZED";
                }
            }
            return "DELEGATION";
        }
        return "FAKE_OVERRIDE";
    } else {
        return "DECLARATION";
    }
}

fun nullStrictnessName(kind: Int): String {
    // This uses the same pattern over five codes, from 1 = ALL to 5 = NONE.
    if (kind != 1) {
        if (kind != 2) {
            if (kind != 3) {
                if (kind != 4) {
                    if (kind != 5) {
                        return "null";
                    } else {
                        return "NONE";
                    }
                }
                return "NON_NUMERIC";
            }
            return "MINIMAL";
        }
        return "ALL_NON_NULL";
    } else {
        return "ALL";
    }
}

fun hashMix(decimal: BigDecimal, i: Int, i1: Int): Int {
    // Int arithmetic wraps on overflow; a hash of 10 with i = 1 and i1 = 31 gives 341.
    return (decimal.hashCode() + i) * i1;
}

fun requireNonZero(i: Int, s: String) {
    // A zero here is reported as a null parameter, and Intrinsics frames are trimmed from the
    // trace before the throw.
    if (i == 0) {
        NullPointerException(s + " must not be null").also {
                Intrinsics.sanitizeStackTrace(it, Intrinsics::class.java.name);
            }.also {
                throw it;
            };
    }
}

fun stringResourceInGroup(composer: GapComposer, key: Int, resId: Int, resourceComposer: Composer, isNode: Boolean): String {
    // The lookup runs between opening and ending the group, so the start and end calls must stay
    // paired.
    composer.startReplaceGroup(key);
    val s: String = HandlerCompat.stringResource(resId, resourceComposer);
    composer.end(isNode);
    return s;
}

fun stringResourceInGroup(composer: GapComposer, key: Int, resId: Int, resourceComposer: GapComposer, isNode: Boolean): String {
    composer.startReplaceGroup(key);
    val s: String = HandlerCompat.stringResource(resId, resourceComposer);
    composer.end(isNode);
    return s;
}

fun concatWithBoolean(s: String, s1: String, z: Boolean): String {

    // The boolean sits between the strings: ("a=", ";", true) gives "a=true;".
    return StringBuilder(s).append(z).append(s1).toString();
}


fun concatWithFlag(s: String, impl: FlagImpl, s1: String): String {
   return StringBuilder(s).append(impl).append(s1).toString();
}

fun appendKotlinClass(factory: ReflectionFactory, c: Class<*>, builder: StringBuilder): String {
    // The caller's builder is changed in place, and the whole of its contents is returned.
    builder.append(factory.getOrCreateKotlinClass(c));
    return builder.toString();
}

fun mutableProperty1Of(c: Class<*>, s: String, s1: String, i: Int, factory: ReflectionFactory): KMutableProperty1<*, *> {
    return factory.mutableProperty1(MutablePropertyReference1Impl(c, s, s1, i));
}

fun property1Of(c: Class<*>, s: String, s1: String, i: Int, factory: ReflectionFactory): KProperty1<*, *> {
   return factory.property1(PropertyReference1Impl(c, s, s1, i));
}


fun appendAll(stringBuilder: StringBuilder, z: Boolean, s: String, z1: Boolean, s1: String) {
   // For example, (true, "x", false, "y") appends "truexfalsey".
   stringBuilder.append(z);
   stringBuilder.append(s);
   stringBuilder.append(z1);
   stringBuilder.append(s1);
}

fun checkNotZero(i: Int) {
   if (i == 0) {
      NullPointerException().also {
         Intrinsics.sanitizeStackTrace(it, Intrinsics::class.java.getName());
      }.also {
         throw it;
      };
   }
}

fun checkNotZeroNamed(i: Int, s: String) {
   if (i == 0) {
      // The message is built by Intrinsics from the parameter name s.
      NullPointerException(Intrinsics.createParameterIsNullExceptionMessage(s)).also {
         Intrinsics.sanitizeStackTrace(it, Intrinsics::class.java.getName());
      }.also {
         throw it;
      };
   }
}
