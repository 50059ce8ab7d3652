/*
 * Declares a Room database with five entity tables at schema version 4. It exposes one DAO per
 * data area through abstract getters whose bodies Room generates. Callers reach every table
 * through these getters.
 */
package com.zoho.payments.zplibrary.base.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.dispute.DisputeAccess
import app.pagecontext.dao.PageContextDao
import app.payouts.db.PayoutDao
import app.records.DisputeEntity
import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import com.zoho.payments.zplibrary.payments.data.database.entity.PaymentsEntity
import entity.PaymentLinkEntity
import paymentlinks.dao.PaymentLinksDao
import payments.dao.PaymentsDao
import rh.PayoutEntity

/**
 * The app's database (ZP.db); [ZPDatabase_Impl] holds its tables and DAOs.
 */
@Database(
    entities = [PageContextEntity::class, DisputeEntity::class, PaymentLinkEntity::class,
        PaymentsEntity::class, PayoutEntity::class],
    version = 4
)
/**
 * Changing the columns of any listed entity without raising the version makes Room reject the
 * stored schema when the database opens.
 */
abstract class ZPDatabase : RoomDatabase() {

    abstract fun getPageContextDao(): PageContextDao

    abstract fun getDisputesDao(): DisputeAccess

    abstract fun getPaymentLinksDao(): PaymentLinksDao

    abstract fun getPaymentsDao(): PaymentsDao

    abstract fun getPayoutsDao(): PayoutDao
}
