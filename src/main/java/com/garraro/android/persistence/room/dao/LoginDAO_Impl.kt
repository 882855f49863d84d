/*
 * Maps LoginEntity to and from the `login` table through Room's RxJava 3 bridge, so each operation
 * runs only when the returned Completable or Maybe is subscribed. Writes go through
 * insertAdapterOfLoginEntity. Its bind fills the sixteen placeholders of an INSERT OR REPLACE in
 * the column order the query lists, turning nullable Booleans into 0/1 integers and nulls into SQL
 * NULL. getLogin reverses that mapping for at most one row, reading nonzero integers back as true,
 * and deleteAll empties the table. Each hand-prepared statement is closed in a finally block, so
 * it is released even when column lookup or reading throws.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.sqlite.SQLiteStatement
import com.garraro.android.persistence.room.entity.LoginEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import kotlin.reflect.KClass

/**
 * Implements LoginDAO over the given RoomDatabase. db is the only state the class holds, and
 * RxRoom supplies the connection each operation runs on.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName"])
public class LoginDAO_Impl(
  private val db: RoomDatabase,
) : LoginDAO {
  /**
   * A reusable insert adapter: on insert, its query text is prepared on the connection, bind fills
   * the statement from the entity, and the statement is executed.
   */
  private val insertAdapterOfLoginEntity: EntityInsertAdapter<LoginEntity> = object :
      EntityInsertAdapter<LoginEntity>() {
    // OR REPLACE means a row that conflicts on a unique or primary key is removed and the new row
    // written in its place, so inserting the same login again overwrites it rather than failing.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `login` (`loginId`,`accessLevel`,`agentStatus`,`hasAdminPermissions`,`hasAgentPermissions`,`emailFavorites`,`agent`,`escapedName`,`firstName`,`lastName`,`phoneNumber`,`customerAgentsAndStatuses`,`email`,`dataSourceSpecificAccessLevelActions`,`memberSinceTimestamp`,`registrationAuthority`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholder indices are 1-based and must follow the column list in createQuery exactly.
    // Adding or reordering a column means changing both that list and the index passed here.
    protected override fun bind(statement: SQLiteStatement, entity: LoginEntity) {
      // loginId is non-null in the entity, so it is bound directly with no NULL branch.
      statement.bindLong(1, entity.loginId)
      val _tmpAccessLevel: Int? = entity.accessLevel
      if (_tmpAccessLevel == null) {
        statement.bindNull(2)
      } else {
        // The Int widens losslessly to the Long that bindLong takes.
        statement.bindLong(2, _tmpAccessLevel.toLong())
      }
      val _tmpAgentStatus: Long? = entity.agentStatus
      if (_tmpAgentStatus == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpAgentStatus)
      }
      // SQLite has no boolean type, so true is stored as 1, false as 0 and null as SQL NULL, which
      // keeps the three states apart; for example, hasAdminPermissions = false binds 0 to
      // placeholder 4.
      val _tmp: Int?
      val _tmpHasAdminPermissions: Boolean? = entity.hasAdminPermissions
      _tmp = if (_tmpHasAdminPermissions == null) {
        null
      } else {
        (if (_tmpHasAdminPermissions) 1 else 0)
      }
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmp.toLong())
      }
      val _tmp_1: Int?
      val _tmpHasAgentPermissions: Boolean? = entity.hasAgentPermissions
      _tmp_1 = if (_tmpHasAgentPermissions == null) {
        null
      } else {
        (if (_tmpHasAgentPermissions) 1 else 0)
      }
      if (_tmp_1 == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmp_1.toLong())
      }
      val _tmp_2: Int?
      val _tmpEmailFavorites: Boolean? = entity.emailFavorites
      _tmp_2 = if (_tmpEmailFavorites == null) {
        null
      } else {
        (if (_tmpEmailFavorites) 1 else 0)
      }
      if (_tmp_2 == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmp_2.toLong())
      }
      // Text fields follow the same pattern: a null String binds SQL NULL, which getLogin reads
      // back as null.
      val _tmpAgent: String? = entity.agent
      if (_tmpAgent == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpAgent)
      }
      val _tmpEscapedName: String? = entity.escapedName
      if (_tmpEscapedName == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpEscapedName)
      }
      val _tmpFirstName: String? = entity.firstName
      if (_tmpFirstName == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpFirstName)
      }
      val _tmpLastName: String? = entity.lastName
      if (_tmpLastName == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpLastName)
      }
      val _tmpPhoneNumber: String? = entity.phoneNumber
      if (_tmpPhoneNumber == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpPhoneNumber)
      }
      val _tmpCustomerAgentsAndStatuses: String? = entity.customerAgentsAndStatuses
      if (_tmpCustomerAgentsAndStatuses == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpCustomerAgentsAndStatuses)
      }
      val _tmpEmail: String? = entity.email
      if (_tmpEmail == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpEmail)
      }
      val _tmpDataSourceSpecificAccessLevelActions: String? =
          entity.dataSourceSpecificAccessLevelActions
      if (_tmpDataSourceSpecificAccessLevelActions == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpDataSourceSpecificAccessLevelActions)
      }
      // The timestamp is stored as a raw Long with no conversion, so its unit is whatever the
      // entity holds.
      val _tmpMemberSinceTimestamp: Long? = entity.memberSinceTimestamp
      if (_tmpMemberSinceTimestamp == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpMemberSinceTimestamp)
      }
      val _tmpRegistrationAuthority: String? = entity.registrationAuthority
      if (_tmpRegistrationAuthority == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpRegistrationAuthority)
      }
    }
  }

  /**
   * Runs as a write (isReadOnly false) inside a transaction, and only when subscribed. Anything
   * the adapter throws is delivered through the Completable's onError.
   */
  public override fun insertLogin(login: LoginEntity): Completable {
    return RxRoom.createCompletable(
      db,
      false,
      true,
    ) { _connection ->
      insertAdapterOfLoginEntity.insert(_connection, login)
    }
  }

  /**
   * Runs as a read-only transactional query. The SQL has LIMIT 1 but no ORDER BY, so if the table
   * holds several logins, which one is returned is not defined.
   */
  public override fun getLogin(): Maybe<LoginEntity> {
    return RxRoom.createMaybe(
      db,
      true,
      true,
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM login LIMIT 1")
      try {
        // Column positions are resolved by name once, before stepping, so the mapping does not
        // depend on the column order of SELECT *. A missing or renamed column makes the lookup
        // throw, which fails the Maybe.
        val _columnIndexOfLoginId: Int =
            SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loginId")
        val _columnIndexOfAccessLevel: Int =
            SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessLevel")
        val _columnIndexOfAgentStatus: Int =
            SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "agentStatus")
        val _columnIndexOfHasAdminPermissions: Int =
            SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasAdminPermissions")
        val _columnIndexOfHasAgentPermissions: Int =
            SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasAgentPermissions")
        val _columnIndexOfEmailFavorites: Int =
            SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emailFavorites")
        val _columnIndexOfAgent: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "agent")
        val _columnIndexOfEscapedName: Int =
            SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "escapedName")
        val _columnIndexOfFirstName: Int =
            SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int =
            SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfPhoneNumber: Int =
            SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _columnIndexOfCustomerAgentsAndStatuses: Int =
            SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerAgentsAndStatuses")
        val _columnIndexOfEmail: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfDataSourceSpecificAccessLevelActions: Int =
            SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSourceSpecificAccessLevelActions")
        val _columnIndexOfMemberSinceTimestamp: Int =
            SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberSinceTimestamp")
        val _columnIndexOfRegistrationAuthority: Int =
            SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationAuthority")
        // A nullable holder, so that a single expression at the end of the try returns both the
        // found case and the empty case.
        val _result: LoginEntity?
        if (_stmt.step()) {
          val _tmpLoginId: Long
          // Read without a NULL check, matching the non-null loginId in the entity.
          _tmpLoginId = _stmt.getLong(_columnIndexOfLoginId)
          val _tmpAccessLevel: Int?
          if (_stmt.isNull(_columnIndexOfAccessLevel)) {
            _tmpAccessLevel = null
          } else {
            // INTEGER columns come back as Long and are narrowed to Int for accessLevel, mirroring
            // the widening in bind.
            _tmpAccessLevel = _stmt.getLong(_columnIndexOfAccessLevel).toInt()
          }
          val _tmpAgentStatus: Long?
          if (_stmt.isNull(_columnIndexOfAgentStatus)) {
            _tmpAgentStatus = null
          } else {
            _tmpAgentStatus = _stmt.getLong(_columnIndexOfAgentStatus)
          }
          val _tmpHasAdminPermissions: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfHasAdminPermissions)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfHasAdminPermissions).toInt()
          }
          // Any nonzero value reads as true, not just 1: a stored 2 gives true, 0 gives false, and
          // NULL stays null.
          _tmpHasAdminPermissions = _tmp?.let { it != 0 }
          val _tmpHasAgentPermissions: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfHasAgentPermissions)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfHasAgentPermissions).toInt()
          }
          _tmpHasAgentPermissions = _tmp_1?.let { it != 0 }
          val _tmpEmailFavorites: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfEmailFavorites)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfEmailFavorites).toInt()
          }
          _tmpEmailFavorites = _tmp_2?.let { it != 0 }
          val _tmpAgent: String?
          if (_stmt.isNull(_columnIndexOfAgent)) {
            _tmpAgent = null
          } else {
            _tmpAgent = _stmt.getText(_columnIndexOfAgent)
          }
          val _tmpEscapedName: String?
          if (_stmt.isNull(_columnIndexOfEscapedName)) {
            _tmpEscapedName = null
          } else {
            _tmpEscapedName = _stmt.getText(_columnIndexOfEscapedName)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpPhoneNumber: String?
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpCustomerAgentsAndStatuses: String?
          if (_stmt.isNull(_columnIndexOfCustomerAgentsAndStatuses)) {
            _tmpCustomerAgentsAndStatuses = null
          } else {
            _tmpCustomerAgentsAndStatuses = _stmt.getText(_columnIndexOfCustomerAgentsAndStatuses)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpDataSourceSpecificAccessLevelActions: String?
          if (_stmt.isNull(_columnIndexOfDataSourceSpecificAccessLevelActions)) {
            _tmpDataSourceSpecificAccessLevelActions = null
          } else {
            _tmpDataSourceSpecificAccessLevelActions =
                _stmt.getText(_columnIndexOfDataSourceSpecificAccessLevelActions)
          }
          val _tmpMemberSinceTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfMemberSinceTimestamp)) {
            _tmpMemberSinceTimestamp = null
          } else {
            _tmpMemberSinceTimestamp = _stmt.getLong(_columnIndexOfMemberSinceTimestamp)
          }
          val _tmpRegistrationAuthority: String?
          if (_stmt.isNull(_columnIndexOfRegistrationAuthority)) {
            _tmpRegistrationAuthority = null
          } else {
            _tmpRegistrationAuthority = _stmt.getText(_columnIndexOfRegistrationAuthority)
          }
          // The arguments are positional, so their order must match the parameter order of
          // LoginEntity's constructor.
          _result = LoginEntity(_tmpLoginId, _tmpAccessLevel, _tmpAgentStatus,
              _tmpHasAdminPermissions, _tmpHasAgentPermissions, _tmpEmailFavorites, _tmpAgent,
              _tmpEscapedName, _tmpFirstName, _tmpLastName, _tmpPhoneNumber,
              _tmpCustomerAgentsAndStatuses, _tmpEmail, _tmpDataSourceSpecificAccessLevelActions,
              _tmpMemberSinceTimestamp, _tmpRegistrationAuthority)
        } else {
          // Returning null from the block is what makes the Maybe complete without emitting a
          // value.
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement whether the mapping succeeds or
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction like insertLogin. On an empty table, the DELETE affects no rows
   * and the Completable still completes normally.
   */
  public override fun deleteAll(): Completable {
    return RxRoom.createCompletable(
      db,
      false,
      true,
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM login")
      try {
        // One step executes the DELETE. It produces no result rows, so the return value is not
        // used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports that this DAO needs no type converters, since every entity field maps straight to an
   * INTEGER or TEXT column.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/**
 * The JVM facade of androidx.room.util's statement helpers, as this generated code calls it; Kotlin reaches the
 * functions themselves. The DAOs of this package share it.
 */
internal object SQLiteStatementUtil {
    /**
     * Returns the index of the named column in the statement's result and throws when the name is
     * absent, rather than returning a sentinel index.
     */
    fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(stmt, name)
}
