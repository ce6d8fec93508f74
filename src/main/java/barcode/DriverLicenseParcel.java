/*
 * A barcode's driver license, with every field kept as a string, dates included.
 */
package barcode;

public class DriverLicenseParcel {
    public String documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry;
}
