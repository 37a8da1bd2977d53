/*
 * Collects ids for an IdList from merges or from tagged input in readFrom, and build() turns them
 * into an immutable IdList. The id list stays null until first needed and is then an ArrayList
 * this builder owns. copy() gives each copy its own list, so copies made by c(), clone() or d()
 * change independently.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IdListBuilder extends i {
    private int bitField0;
    private List<Integer> ids;

    static IdListBuilder create() {
        return new IdListBuilder();
    }

    IdListBuilder() {
    }

    /**
     * The list is copied and wrapped unmodifiable, so ids added to the builder afterwards do not
     * reach this IdList; a null list yields an empty one.
     */
    public final IdList build() {
        IdList result = new IdList(this, (byte) 0);
        List<Integer> ids = this.ids == null ? Collections.<Integer>emptyList() : this.ids;
        IdList.setIds(result, Collections.unmodifiableList(new ArrayList<Integer>(ids)));
        return result;
    }

    /**
     * Ids from the source are appended after any already held, so duplicates are kept. The default
     * instance is skipped by identity, and its list is empty anyway.
     */
    public final IdListBuilder mergeIdList(IdList idList) {
        if (idList == IdList.getDefaultInstance())
            return this;
        if (!IdList.getIds(idList).isEmpty()) {
            ensureMutable();
            this.ids.addAll(IdList.getIds(idList));
        }
        return this;
    }

    @Override
    public final b a(d input, g extensionRegistry) {
        return readFrom(input, extensionRegistry);
    }

    private IdListBuilder copy() {
        IdListBuilder copy = new IdListBuilder();
        copy.bitField0 = this.bitField0;
        if (this.ids != null)
            copy.ids = new ArrayList<Integer>(this.ids);
        return copy;
    }

    /**
     * Must run before every add: it turns a null list into a new ArrayList and copies any other
     * List type into one.
     */
    private void ensureMutable() {
        if (this.ids == null)
            this.ids = new ArrayList<Integer>();
        else if (!(this.ids instanceof ArrayList))
            this.ids = new ArrayList<Integer>(this.ids);
    }

    @Override
    public final l b(d input, g extensionRegistry) {
        return readFrom(input, extensionRegistry);
    }

    @Override
    public final i c() {
        return copy();
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final b d() {
        return copy();
    }

    private IdListBuilder readFrom(d input, g extensionRegistry) {
        for (;;) {
            // Tag 8 is field 1 as a varint under protobuf's tag layout. Each occurrence appends
            // one id, so repeated tags build the list in input order. Tag 0 ends reading.
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 8:
                ensureMutable();
                this.ids.add(input.readInt32());
                break;
            default:
                // An unknown tag is skipped; if skipField returns false, reading stops with the
                // ids gathered so far.
                if (!input.skipField(tag))
                    return this;
                break;
            }
        }
    }

    static {
        fixHelper.fixfunc(new int[]{3018, 3019, 3020, 3021, 3022, 3023, 3024, 3025, 3026, 3027, 3028});
    }
}
