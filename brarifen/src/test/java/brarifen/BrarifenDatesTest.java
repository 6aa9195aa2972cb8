/*
 * Checks the static date helpers of BrarifenFrame: the conversion of GEDCOM date text to
 * day/month/year, the datereel flag that tells whether a date is exact, date validation, and the
 * age in whole years between two dates.
 */
package brarifen;

import static brarifen.BrarifenFrame.*;
import static org.junit.jupiter.api.Assertions.*;

import java.time.LocalDate;
import java.time.Period;
import java.util.Date;
import org.junit.jupiter.api.Test;

/** Les règles des dates GEDCOM et de l'âge, sur lesquelles reposent l'affichage et les tris. */
class BrarifenDatesTest {

    /**
     * Parses the date with the same helper as the code under test, so expected and computed dates
     * go through identical parsing.
     */
    private static Date jour(String dmy) {
        return DMYToDate(dmy, "dd/MM/yyyy");
    }

    @Test
    void gedcomDatesBecomeDayMonthYearAndQualifiersMarkThemInexact() {
        assertEquals("15/08/1789", GEDtoDMY("15 AUG 1789", "dd/MM/yyyy"));
        assertTrue(datereel);
        assertEquals("01/02/1900", GEDtoDMY("FEV 1900", "dd/MM/yyyy"));
        assertEquals("05/03/1600", GEDtoDMY("@#DJULIAN@ 5 MAR 1600", "dd/MM/yyyy"));
        assertEquals("28/12/1820", GEDtoDMY("AFT 1820", "dd/MM/yyyy"));
        assertFalse(datereel);
        assertEquals("12/03/1850", GEDtoDMY("ABT 12 MAR 1850", "dd/MM/yyyy"));
        assertFalse(datereel);
        // un mot inconnu arrête la lecture : l'année 0 n'est pas une date, le texte brut revient
        assertEquals("1/1/0", GEDtoDMY("VERS 1900", "dd/MM/yyyy"));
        assertEquals("", GEDtoDMY("", "dd/MM/yyyy"));
        assertFalse(IsDate("31/02/1900"));
        // An empty GEDCOM date becomes 01/01/0001, the value the age tests below pass in place of
        // a missing date.
        assertEquals(jour("01/01/0001"), GEDtoDate(""));
    }

    @Test
    void ageCountsWholeYearsUpToTheDeathOrToday() {
        assertEquals("49", CalculAge(jour("15/03/1950"), jour("10/03/2000")));
        assertEquals("50", CalculAge(jour("15/03/1950"), jour("15/03/2000")));
        // A birth date after the end date gives an age of 0 rather than a negative number.
        assertEquals("0", CalculAge(jour("20/06/2000"), jour("01/06/2000")));
        int ans = Period.between(LocalDate.of(1950, 3, 15), LocalDate.now()).getYears();
        // With the 01/01/0001 value as the end date, the age runs to today, so the expected value
        // is computed at run time with Period instead of being written as a constant.
        assertEquals(String.valueOf(ans), CalculAge(jour("15/03/1950"), jour("01/01/0001")));
        assertEquals("?", CalculAge(jour("01/01/0001"), jour("01/01/1900")));
    }
}
