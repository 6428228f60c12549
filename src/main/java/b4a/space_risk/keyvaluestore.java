package b4a.space_risk;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.BA;

/**
 * Settings store: keys and values in a SQLite database file. Every value is kept as its text, so
 * a number comes back as a string that the caller parses.
 */
public class keyvaluestore {
public SQLiteDatabase _sql = null;
/**
 * Opens the database file dir/name, making it and its table when they are missing.
 */
public String  _initialize(BA _ba,String _dir,String _name) throws Exception{
_sql = SQLiteDatabase.openOrCreateDatabase(new java.io.File(_dir,_name),null);
_sql.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value TEXT)");
return "";
}
public boolean  ContainsKey(String _key) throws Exception{
return DatabaseUtils.longForQuery(_sql,"SELECT count(*) FROM main WHERE key = ?",new String[] {_key})>0;
}
public String  Put(String _key,Object _value) throws Exception{
_sql.execSQL("INSERT OR REPLACE INTO main VALUES(?, ?)",new Object[] {_key,String.valueOf(_value)});
return "";
}
/**
 * The stored text of the key, or null when the key is missing.
 */
public String  Get(String _key) throws Exception{
Cursor _c = _sql.rawQuery("SELECT value FROM main WHERE key = ?",new String[] {_key});
try {
return _c.moveToFirst() ? _c.getString(0) : null;
} finally {
_c.close();
}
}
}
