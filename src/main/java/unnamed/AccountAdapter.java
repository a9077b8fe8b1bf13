/*
 * Presents an AccountResponse as an Account by reading its nested detail, owner and owner-address
 * objects. The constructor copies those nested objects into fields once, checking each level for
 * null. The getters then read either those fields or the detail object after a hasAccountOwner
 * check. Owner contact data, the account number, subscriber id, names, language and country come
 * from the response; the list getters return new empty lists and several identity getters return
 * null. A missing detail or owner makes each dependent getter return null or an empty
 * OptionalValue rather than throw.
 */
package unnamed;

import unnamed.AccountResponse.*;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.AccountKey;
import com.gm.gemini.model.LegalAcceptance;
import com.gm.gemini.model.Subscriber;
import com.gm.gemini.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter implements Account {
	private AccountDetail account;
	private AccountType accountType;
	private AccountStatus accountStatus;
	private AccountOwner accountOwner;
	private OwnerAddress ownerAddress;
	private PaymentMethod paymentMethodOnFile;
	private CreditCard creditCard;

	/**
	 * The response itself must be non-null, since its account field is read first; a null detail
	 * leaves every field null. Owner and address are copied together, so ownerAddress is null
	 * whenever accountOwner is.
	 */
	public AccountAdapter(AccountResponse account) {
		this.account = account.account;
		if (account.account != null) {
			this.accountType = account.account.accountType;
			this.accountStatus = account.account.accountStatus;
			if (this.account.accountOwner != null) {
				this.accountOwner = account.account.accountOwner;
				this.ownerAddress = account.account.accountOwner.address;
			}
			if (this.account.paymentMethodOnFile != null) {
				this.paymentMethodOnFile = account.account.paymentMethodOnFile;
				this.creditCard = account.account.paymentMethodOnFile.creditCard;
			}
		}
	}

	/**
	 * Each call builds a new empty list, so a caller that adds to it does not affect later calls.
	 */
	@Override public List<? extends Subscriber> subscribers() {
		return new ArrayList<>();
	}

	@Override public List<? extends Vehicle> vehicles() {
		return new ArrayList<>();
	}

	@Override public List<? extends LegalAcceptance> legalAcceptances() {
		return new ArrayList<>();
	}

	@Override public String getUsername() {
		return null;
	}

	@Override public String getEmail() {
		return hasAccountOwner() ? account.accountOwner.email : null;
	}

	/**
	 * Checks both levels of the chain that getEmail, the phone getters and getSubscriberId
	 * dereference.
	 */
	private boolean hasAccountOwner() {
		return account != null && account.accountOwner != null;
	}

	@Override public OptionalValue<String> getPhone() {
		return hasAccountOwner() ? account.accountOwner.getPhone() : OptionalValue.<String>empty();
	}

	@Override public OptionalValue<String> getMobilePhone() {
		return hasAccountOwner() ? account.accountOwner.getMobilePhone() : OptionalValue.<String>empty();
	}

	@Override public OptionalValue<String> getWorkPhone() {
		return hasAccountOwner() ? account.accountOwner.getWorkPhone() : OptionalValue.<String>empty();
	}

	@Override public OptionalValue<String> getOtherPhone() {
		return hasAccountOwner() ? account.accountOwner.getOtherPhone() : OptionalValue.<String>empty();
	}

	@Override public String getAccountNumber() {
		return account == null ? null : account.accountNo;
	}

	@Override public String getRemoteUserId() {
		return null;
	}

	@Override public String getGlobalCustomerIdNumber() {
		return null;
	}

	@Override public String getSelectedVin() {
		return null;
	}

	@Override public AccountKey getAccountKey() {
		return null;
	}

	/**
	 * Reads the owner captured in the constructor, which is null when either the detail or the
	 * owner was missing.
	 */
	@Override public String getFname() {
		return accountOwner == null ? null : accountOwner.fname;
	}

	@Override public String getLname() {
		return accountOwner == null ? null : accountOwner.lname;
	}

	@Override public String getPreferredLanguageCode() {
		return accountOwner == null ? null : accountOwner.preferredLanguageCode;
	}

	@Override public String getCountryCode() {
		return ownerAddress == null ?  null : ownerAddress.countryCode;
	}

	/**
	 * Always throws, so code that assigns account keys must not be given this adapter.
	 */
	@Override public void setAccountKey(AccountKey accountKey) {
		throw new UnsupportedOperationException("I'm not a real model object");
	}

	@Override public void setAccountDetails(Account account) {

	}

	@Override public String getSubscriberId() {
		return hasAccountOwner() ? account.accountOwner.id : null;
	}

	@Override public void setUserName(String username) {

	}

	@Override public Long getCreated() {
		return null;
	}

	@Override public Long getUpdated() {
		return null;
	}
}
