/*
 * An immutable value pairing a non-zero status with a wait in milliseconds before the next
 * request. equals and hashCode both use the two fields, so equal responses hash alike.
 */
package transport.backend;

import enums.EnumSupport;

import math.MathUtil;

public final class BackendResponse
{
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long nextRequestWaitMillis)
    {
        // A status of 0 stands for a missing status
        if (status == 0) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if (o instanceof BackendResponse) {
            BackendResponse other = (BackendResponse) o;
            // The status is compared through EnumSupport.same, and the wait is compared exactly.
            return EnumSupport.same(status, other.status) && nextRequestWaitMillis == other.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Uses the multiply-and-xor pattern with the prime 1000003, so the hash depends on both
        // fields.
        int hash = (EnumSupport.hashOf(status) ^ 1000003) * 1000003;
        // The long is folded to an int by xoring its high 32 bits into its low 32 bits, so both
        // halves affect the hash.
        return hash ^ (int) (nextRequestWaitMillis ^ nextRequestWaitMillis >>> 32);
    }

    @Override
    public final String toString()
    {
        // The status is printed as the name that MathUtil.statusName gives, not as its number.
        return new StringBuilder("BackendResponse{status=").append(MathUtil.statusName(status)).append(", nextRequestWaitMillis=")
                .append(nextRequestWaitMillis).append("}").toString();
    }
}
