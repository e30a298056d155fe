package app.data;

import Cani.PvUjt_2;
import Cani.duCp_2;
import Cani.pW6_2;
import Cani.ue_2;

import android.database.Cursor;

import app.model.StoredItem;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class RecordDao2 implements ItemStore {
    public final ue_2 database;
    public final pW6_2<StoredItem> insertAdapter;
    public final duCp_2 updateStatement;
    public final duCp_2 flagStatement;
    public final duCp_2 deleteStatement;

    public RecordDao2(final ue_2 __db) {
        this.database = __db;
        this.insertAdapter = new pW6_2<StoredItem>(__db) {
            @Override
            public String WF8() {
                return StringDecoder.decode("");
            }

            @Override
            public void DE9(final Djj.NQ_2 statement,
                    final StoredItem entity) {
                statement.P(1, entity.id);
                if (entity.ver == null) {
                    statement.iARsw(2);
                } else {
                    statement.KMBM(2, entity.ver);
                }
                if (entity.ref == null) {
                    statement.iARsw(3);
                } else {
                    statement.KMBM(3, entity.ref);
                }
                final int _tmp = entity.seen ? 1 : 0;
                statement.P(4, _tmp);
                if (entity.data == null) {
                    statement.iARsw(5);
                } else {
                    statement.KMBM(5, entity.data);
                }
                if (entity.path == null) {
                    statement.iARsw(6);
                } else {
                    statement.KMBM(6, entity.path);
                }
                statement.P(7, entity.time);
            }
        };
        this.updateStatement = new duCp_2(__db) {
            @Override
            public String WF8() {
				StringDecoder.decode("");
                final String _query = 
                    StringDecoder.decode("");
                return _query;
            }
        };
        this.flagStatement = new duCp_2(__db) {
            @Override
            public String WF8() {
				StringDecoder.decode("");
                final String _query = 
                    StringDecoder.decode("");
                return _query;
            }
        };
        this.deleteStatement = new duCp_2(__db) {
            @Override
            public String WF8() {
				StringDecoder.decode("");
                final String _query = 
                    StringDecoder.decode("");
                return _query;
            }
        };
    }

    @Override
    public void remove(final StoredItem item) {
        database.BD1Hn4();
        database.nl();
        database.NMDwio();
        try {
            insertAdapter.NQ(item);
            database.Mjq2m();
        } finally {
            database.Sspmh();
        }
    }

    @Override
    public void insert(final String item, final String event,
            final long time) {
        database.BD1Hn4();
        final Djj.NQ_2 stmt = updateStatement.nl();
        if (event == null) {
            stmt.iARsw(1);
        } else {
            stmt.KMBM(1, event);
        }
        stmt.P(2, time);
        if (item == null) {
            stmt.iARsw(3);
        } else {
            stmt.KMBM(3, item);
        }
        database.nl();
        database.NMDwio();
        try {
            stmt.Mjq2m();
            database.Mjq2m();
        } finally {
            database.Sspmh();
            // Hand the shared statement back for reuse
            if (stmt == updateStatement.WF8) {
                updateStatement.nl_4.set(false);
            }
        }
    }

    @Override
    public void deleteByName(String event) {
        database.BD1Hn4();
        final Djj.NQ_2 stmt = deleteStatement.nl();
        if (event == null) {
            stmt.iARsw(1);
        } else {
            stmt.KMBM(1, event);
        }
        database.nl();
        database.NMDwio();
        try {
            stmt.Mjq2m();
            database.Mjq2m();
        } catch (Throwable e) {
            database.Sspmh();
            deleteStatement.Ap(stmt);
            throw e;
        }
        database.Sspmh();
        // Hand the shared statement back for reuse
        if (stmt == deleteStatement.WF8) {
            deleteStatement.nl_4.set(false);
        }
    }

    @Override
    public void update(final String event, final boolean seen,
            final long time) {
        database.BD1Hn4();
        final Djj.NQ_2 stmt = flagStatement.nl();
        if (event == null) {
            stmt.iARsw(1);
        } else {
            stmt.KMBM(1, event);
        }
        stmt.P(2, time);
        final int _tmp = seen ? 1 : 0;
        stmt.P(3, _tmp);
        database.nl();
        database.NMDwio();
        try {
            stmt.Mjq2m();
            database.Mjq2m();
        } finally {
            database.Sspmh();
            // Hand the shared statement back for reuse
            if (stmt == flagStatement.WF8) {
                flagStatement.nl_4.set(false);
            }
        }
    }

    @Override
    public StoredItem findByName(final String event) {
		StringDecoder.decode("");
        final String _sql = 
            StringDecoder.decode("");
        final PvUjt_2 _statement = PvUjt_2.Udb6i(_sql, 1);
        if (event == null) {
            _statement.iARsw(1);
        } else {
            _statement.KMBM(1, event);
        }
        database.BD1Hn4();
        final Cursor _cursor = pT.WF8_2.BD1Hn4(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = pT.BD1Hn4_2.nl(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfVer = pT.BD1Hn4_2.nl(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfRef = pT.BD1Hn4_2.nl(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfSeen = pT.BD1Hn4_2.nl(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfData = pT.BD1Hn4_2.nl(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfPath = pT.BD1Hn4_2.nl(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfTime = pT.BD1Hn4_2.nl(_cursor, 
                    StringDecoder.decode(""));
            final StoredItem _result;
            if (_cursor.moveToFirst()) {
                _result = new StoredItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.id = _tmpId;
                final String _tmpVer;
                if (_cursor.isNull(_cursorIndexOfVer)) {
                    _tmpVer = null;
                } else {
                    _tmpVer = _cursor.getString(_cursorIndexOfVer);
                }
                _result.ver = _tmpVer;
                final String _tmpRef;
                if (_cursor.isNull(_cursorIndexOfRef)) {
                    _tmpRef = null;
                } else {
                    _tmpRef = _cursor.getString(_cursorIndexOfRef);
                }
                _result.ref = _tmpRef;
                final boolean _tmpSeen;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSeen);
                _tmpSeen = _tmp != 0;
                _result.seen = _tmpSeen;
                final String _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                _result.data = _tmpData;
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _result.path = _tmpPath;
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result.time = _tmpTime;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.ac94();
        }
    }

    @Override
    public List<StoredItem> getAll() {
		StringDecoder.decode("");
        final String _sql = 
			StringDecoder.decode("");
        final PvUjt_2 _statement = PvUjt_2.Udb6i(_sql, 0);

        database.BD1Hn4();
        final Cursor _cursor = pT.WF8_2.BD1Hn4(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = pT.BD1Hn4_2.nl(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfVer = pT.BD1Hn4_2.nl(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfRef = pT.BD1Hn4_2.nl(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfSeen = pT.BD1Hn4_2.nl(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfData = pT.BD1Hn4_2.nl(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfPath = pT.BD1Hn4_2.nl(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfTime = pT.BD1Hn4_2.nl(_cursor, 
                    StringDecoder.decode(""));
            final List<StoredItem> _result = new ArrayList<StoredItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StoredItem _item;
                _item = new StoredItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpVer;
                if (_cursor.isNull(_cursorIndexOfVer)) {
                    _tmpVer = null;
                } else {
                    _tmpVer = _cursor.getString(_cursorIndexOfVer);
                }
                _item.ver = _tmpVer;
                final String _tmpRef;
                if (_cursor.isNull(_cursorIndexOfRef)) {
                    _tmpRef = null;
                } else {
                    _tmpRef = _cursor.getString(_cursorIndexOfRef);
                }
                _item.ref = _tmpRef;
                final boolean _tmpSeen;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSeen);
                _tmpSeen = _tmp != 0;
                _item.seen = _tmpSeen;
                final String _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                _item.data = _tmpData;
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.path = _tmpPath;
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _item.time = _tmpTime;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.ac94();
        }
    }
}
