/*
 * Static helpers that concatenate strings, numbers and objects through StringBuilder, many taking
 * an initial capacity, plus a few small numeric and Android helpers. Methods given a builder
 * append to it and return its text, so the caller's builder keeps the appended content.
 */
package unnamed;

import android.util.Pair;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.renderscript.Allocation;
import android.renderscript.Element;

import java.lang.reflect.Type;

import org.xmlpull.v1.XmlPullParser;
import com.google.android.gms.common.internal.Preconditions;
import com.google.protobuf.CodedOutputStream;

public class StringBuilders
{
    public static void appendFourStrings(StringBuilder stringbuilder, String s, String s1, String s2, String s3)
    {
        stringbuilder.append(s).append(s1).append(s2).append(s3);
    }

    /**
     * The int is only the builder's starting capacity; a value too small just makes the builder
     * grow, so the text is the same either way.
     */
    public static String buildFourStrings(int j, String s, String s1, String s2, String s3)
    {
        return (new StringBuilder(j)).append(s).append(s1).append(s2).append(s3).toString();
    }

    public static String buildStringWithInt(int j, String s, int k)
    {
        return (new StringBuilder(j)).append(s).append(k).toString();
    }

    public static String buildStringWithTwoInts(int j, String s, int k, String s1, int l)
    {
        return (new StringBuilder(j)).append(s).append(k).append(s1).append(l).toString();
    }

    public static String buildStringWithTwoStrings(int j, String s, String s1)
    {
        return (new StringBuilder(j)).append(s).append(s1).toString();
    }

    public static String buildStringWithThreeStrings(int j, String s, String s1, String s2)
    {
        return (new StringBuilder(j)).append(s).append(s1).append(s2).toString();
    }

    public static String appendViewState(RecyclerView recyclerview, StringBuilder stringbuilder)
    {
        stringbuilder.append(recyclerview.l());
        return stringbuilder.toString();
    }

    public static StringBuilder newBuilderWithTwo(String s, String s1)
    {
        return (new StringBuilder()).append(s).append(s1);
    }

    public static String appendSimpleNames(Class class1, StringBuilder stringbuilder, String s, String s1)
    {
        // The simple name is appended twice: for class Foo with " vs " and "!" the result is "Foo
        // vs Foo!".
        stringbuilder.append(class1.getSimpleName());
        stringbuilder.append(s);
        stringbuilder.append(class1.getSimpleName());
        stringbuilder.append(s1);
        return stringbuilder.toString();
    }

    public static boolean isCompatibleElement(Allocation allocation, Element element)
    {
        // Asks whether the allocation's element type is compatible with the given element.
        return allocation.getType().getElement().isCompatible(element);
    }

    public static StringBuilder newBuilderFrom(String s)
    {
        return (new StringBuilder()).append(s);
    }

    public static StringBuilder newBuilderFromChar(char c)
    {
        return (new StringBuilder()).append(c);
    }

    /**
     * StringBuilder(String) throws NullPointerException for a null s, while the append-based
     * concatStringLong and appendIntToString write "null" instead.
     */
    public static String concatStringInt(String s, int i)
    {
        return (new StringBuilder(s)).append(i).toString();
    }

    public static String concatStringLong(String s, long l)
    {
        return (new StringBuilder()).append(s).append(l).toString();
    }

    public static String appendParserPosition(XmlPullParser xmlpullparser, StringBuilder stringbuilder, String s)
    {
        stringbuilder.append(xmlpullparser.getPositionDescription());
        stringbuilder.append(s);
        return stringbuilder.toString();
    }

    public static String appendIntAndString(StringBuilder stringbuilder, int i, String s)
    {
        stringbuilder.append(i);
        stringbuilder.append(s);
        return stringbuilder.toString();
    }

    public static String appendTwoStrings(StringBuilder stringbuilder, String s, String s1)
    {
        stringbuilder.append(s);
        stringbuilder.append(s1);
        return stringbuilder.toString();
    }

    public static String appendIntToString(String s, int i)
    {
        return (new StringBuilder()).append(s).append(i).toString();
    }

    public static StringBuilder newBuilderWithCapacity(int i, String s, String s1, String s2, String s3)
    {
        return (new StringBuilder(i)).append(s).append(s1).append(s2).append(s3);
    }

    public static StringBuilder newBuilderWithIntAndSuffix(String s, int i, String s1)
    {
        return (new StringBuilder()).append(s).append(i).append(s1);
    }

    public static float mapRange(float f, float f1, float f2, float f3)
    {
        // Shifts f by f1, scales by f2 and offsets by f3: mapRange(5, 2, 3, 1) is (5 - 2) * 3 + 1
        // = 10.
        return (f - f1) * f2 + f3;
    }

    public static String concatFragment(String s, Fragment fragment, String s1)
    {
        return (new StringBuilder()).append(s).append(fragment).append(s1).toString();
    }

    public static String concatStrings(String s, String s1)
    {
        return (new StringBuilder()).append(s).append(s1).toString();
    }

    public static String concatThreeStrings(String s, String s1, String s2)
    {
        return (new StringBuilder()).append(s).append(s1).append(s2).toString();
    }

    public static void checkWithMessage(int j, String s, int k, boolean flag)
    {
        // The message is built even when flag is true; checkState throws IllegalStateException
        // with it when flag is false.
        String s1 = (new StringBuilder(j)).append(s).append(k).toString();
        Preconditions.checkState(flag, s1);
    }

    public static String concatStringType(String s, Type type)
    {
        return (new StringBuilder()).append(s).append(type).toString();
    }

    public static void putPair(String s, String s1, SparseArray sparsearray, int j)
    {
        // SparseArray.put replaces any pair already stored at key j.
        sparsearray.put(j, new Pair<>(s, s1));
    }

    public static int lengthPlus(String s, int j)
    {
        // String.valueOf turns null into "null", so lengthPlus(null, 56) is 60 and
        // lengthPlus("abc", 25) is 28.
        return String.valueOf(s).length() + j;
    }

    public static int scaleInt(int j, int k, int l, int i1)
    {
        // Integer division truncates before i1 is added: scaleInt(7, 3, 2, 1) is 21 / 2 + 1 = 11,
        // and an l of zero throws ArithmeticException.
        return (j * k) / l + i1;
    }

    public static int sumWithTypeSize(int j, int k, int l, int i1)
    {
        // computeUInt32SizeNoTag gives the varint byte count of j: 1 below 128, 2 for 300, and 5
        // for any negative j, so sumWithTypeSize(300, 1, 2, 3) is 8.
        return CodedOutputStream.computeUInt32SizeNoTag(j) + k + l + i1;
    }
}
