/*
 * Width and height pair with value equality on both fields, a hash mixing them, and a
 * "widthxheight" text form such as 640x480.
 */
package unnamed;

public final class Dimensions
{
    public int height;
    public int width;

    @Override
    public final boolean equals(Object obj)
    {
        if (obj instanceof Dimensions)
        {
            Dimensions other = (Dimensions) obj;
            if (width == other.width && height == other.height)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return width * 32713 + height;
    }

    @Override
    public final String toString()
    {
        int i = width;
        int j = height;
        return (new StringBuilder(23)).append(i).append("x").append(j).toString();
    }
}
