package account

/**
 * The bank account a payout is sent to; [accountNumber] holds only its last four digits.
 */
interface BankAccount {
    val bankName: String?
    val accountNumber: String?
    val accountHolderName: String?
}
