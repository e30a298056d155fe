package app.data;

import Cani.PvUjt_2;
import Cani.duCp_2;
import Cani.pW6_2;
import Cani.ue_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TagDao implements TagStore {
    public final ue_2 database;
    public final pW6_2<model.ItemTag> insertStatement;
    public final duCp_2 replaceStatement;

    public TagDao(ue_2 database) {
        this.database = database;
        this.insertStatement = new pW6_2<model.ItemTag>(database) {
            @Override
            public String WF8() {
                return strings.StringDecoder.decode("");
            }

            @Override
            public void DE9(Djj.NQ_2 statement2, model.ItemTag entity) {
                statement2.P(1, entity.id);
                if (entity.column2 == null) {
                    statement2.iARsw(2);
                } else {
                    statement2.KMBM(2, entity.column2);
                }
                if (entity.column3 == null) {
                    statement2.iARsw(3);
                } else {
                    statement2.KMBM(3, entity.column3);
                }
                if (entity.column4 == null) {
                    statement2.iARsw(4);
                } else {
                    statement2.KMBM(4, entity.column4);
                }
                if (entity.column5 == null) {
                    statement2.iARsw(5);
                } else {
                    statement2.KMBM(5, entity.column5);
                }
                statement2.P(6, entity.column6);
                statement2.P(7, entity.column7);
            }
        };
        this.replaceStatement = new duCp_2(database) {
            @Override
            public String WF8() {
                strings.StringDecoder.decode("");
                return strings.StringDecoder.decode("");
            }
        };
        // Created but never stored
        new AtomicBoolean(false);
    }

    @Override
    public void insert(final model.ItemTag itemTag) {
        this.database.BD1Hn4();
        this.database.nl();
        this.database.NMDwio();
        try {
            this.insertStatement.NQ(itemTag);
            this.database.Mjq2m();
        } finally {
            this.database.Sspmh();
        }
    }

    @Override
    public void replaceTag(final String itemName, final String tag, final long time) {
        this.database.BD1Hn4();
        final Djj.NQ_2 statement = this.replaceStatement.nl();
        if (tag == null) {
            statement.iARsw(1);
        } else {
            statement.KMBM(1, tag);
        }
        statement.P(2, time);
        if (itemName == null) {
            statement.iARsw(3);
        } else {
            statement.KMBM(3, itemName);
        }
        this.database.nl();
        this.database.NMDwio();
        try {
            statement.Mjq2m();
            this.database.Mjq2m();
        } finally {
            this.database.Sspmh();
            // Frees the shared statement when it is the cached instance
            final duCp_2 replaceStatement = this.replaceStatement;
            if (statement == replaceStatement.WF8) {
                replaceStatement.nl_4.set(false);
            }
        }
    }

    @Override
    public List<model.ItemTag> getAll() {
        strings.StringDecoder.decode("");
        final String sql = strings.StringDecoder.decode("");
        final PvUjt_2 query = PvUjt_2.Udb6i(sql, 0);
        this.database.BD1Hn4();
        final Cursor cursor = pT.WF8_2.BD1Hn4(this.database, query, false, null);
        try {
            final int idIndex = pT.BD1Hn4_2.nl(cursor, strings.StringDecoder.decode(""));
            final int column2Index = pT.BD1Hn4_2.nl(cursor, strings.StringDecoder.decode(""));
            final int column3Index = pT.BD1Hn4_2.nl(cursor, strings.StringDecoder.decode(""));
            final int column4Index = pT.BD1Hn4_2.nl(cursor, strings.StringDecoder.decode(""));
            final int column5Index = pT.BD1Hn4_2.nl(cursor, strings.StringDecoder.decode(""));
            final int column6Index = pT.BD1Hn4_2.nl(cursor, strings.StringDecoder.decode(""));
            final int column7Index = pT.BD1Hn4_2.nl(cursor, strings.StringDecoder.decode(""));
            final ArrayList<model.ItemTag> list = new ArrayList<model.ItemTag>(cursor.getCount());
            while (cursor.moveToNext()) {
                final model.ItemTag itemTag = new model.ItemTag();
                itemTag.id = cursor.getInt(idIndex);
                String column2;
                if (cursor.isNull(column2Index)) {
                    column2 = null;
                } else {
                    column2 = cursor.getString(column2Index);
                }
                itemTag.column2 = column2;
                String column3;
                if (cursor.isNull(column3Index)) {
                    column3 = null;
                } else {
                    column3 = cursor.getString(column3Index);
                }
                itemTag.column3 = column3;
                String column4;
                if (cursor.isNull(column4Index)) {
                    column4 = null;
                } else {
                    column4 = cursor.getString(column4Index);
                }
                itemTag.column4 = column4;
                String column5;
                if (cursor.isNull(column5Index)) {
                    column5 = null;
                } else {
                    column5 = cursor.getString(column5Index);
                }
                itemTag.column5 = column5;
                itemTag.column6 = cursor.getLong(column6Index);
                itemTag.column7 = cursor.getLong(column7Index);
                list.add(itemTag);
            }
            return list;
        } finally {
            cursor.close();
            query.ac94();
        }
    }
}
