package jln;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Contient des fonctions de VBA en Java
 */
public class JLN {

	public enum MsgBoxStyle {OkOnly, YesNo, YesNoCancel, OkCancel};
	public static final int MsgBoxResultYes = 0;
	public static final int MsgBoxResultNo = 1;
	public static final int MsgBoxResultCancel = 2;
	public static final int MsgBoxResultOk = 0;
	
	public static String Mid$(String mot, int deb, int nbr) {
		// renvoie une chaine extraite de la chaine de reference
		// premier caractere d'argument 1 est 1
		// si la chaine est plus courte que le nombre demande, elle est renvoyee entiere
		// si l'extrait depasse la chaine, renvoie une chaine vide
		if (mot.length()<nbr) return mot;
		String extrait = "";
		// Converts the 1-based start to a 0-based index, and nbr becomes the exclusive end, e.g.
		// Mid$("abcdef",2,3) gives substring(1,4) = "bcd".
		deb = deb - 1;
		nbr = deb + nbr;
		if (deb >= 0 && deb < mot.length()) {
			if (nbr > 0 && nbr <= mot.length()) {
				if (nbr > deb) extrait = mot.substring(deb, nbr);
			}
		}
		return extrait;
	}
	
	
	public static int Mid(String mot, int premier, int nbr) {
		// renvoie la valeur numerique d'une chaine extraite de la chaine de reference
		// premier caractere d'argument 1 est 1
		// si l'extrait depasse la chaine, renvoie 0
		int extrait = 0;
		premier = premier - 1;
		nbr = premier + nbr;
		if (premier >= 0 && premier < mot.length()) {
			if (nbr > 0 && nbr <= mot.length()) {
				if (nbr > premier) {
							// The extract is trimmed so padded numeric fields like " 42" still
							// parse.
							mot = mot.substring(premier, nbr);
							mot = mot.trim();
							extrait = Val(mot);
					}
				}
		}
			return extrait;
		}

	public static int Len(String mot) {
		int longueur = mot.length();
		return longueur;
	}

	public static String Space(Integer lon) {
		String espace = "";
		int repet;
		// A null lon throws on unboxing; zero or negative gives an empty string.
		for (repet = 1; repet <= lon; repet++) {
			espace = espace + " ";
		}
		return espace;
	}

	public static int Val(String mot) {
		int valeur = 0;
		try {
			// Text that is not an integer, including an empty string, gives 0.
			valeur = Integer.parseInt(mot);
		} catch (NumberFormatException e) {
		}
		return valeur;
	}

	/**
	 * The result is the JOptionPane option value, so Yes and Ok are both 0; closing the dialog
	 * gives -1, which matches none of the constants.
	 */
	public static int MsgBox(String message, MsgBoxStyle style, String titre) {
		int boutonclique = 0;
		if (style == MsgBoxStyle.OkOnly){
			int numstyle = JOptionPane.PLAIN_MESSAGE;
			JOptionPane.showMessageDialog(null, message,titre,numstyle);
			boutonclique = MsgBoxResultOk;
		}
			
		if (style == MsgBoxStyle.YesNo) {
			int numstyle = JOptionPane.YES_NO_OPTION;
			Icon icon = null;
			boutonclique = JOptionPane.showConfirmDialog(null, message,titre,numstyle,JOptionPane.QUESTION_MESSAGE,icon);
		}
		
		if (style == MsgBoxStyle.YesNoCancel){
			int numstyle = JOptionPane.YES_NO_CANCEL_OPTION;
			boutonclique = JOptionPane.showConfirmDialog(null, message,titre,numstyle,JOptionPane.QUESTION_MESSAGE,null);
		}
		
		if (style == MsgBoxStyle.OkCancel){
			int numstyle = JOptionPane.OK_CANCEL_OPTION;
			boutonclique = JOptionPane.showConfirmDialog(null, message,titre,numstyle,JOptionPane.QUESTION_MESSAGE,null);
		}
		
		return boutonclique;
	}

	
	
	public static String InputBox(String message, String titre, String propose) {
		URL url = JLN.class.getResource("JLN.jpg");
		Icon img = new ImageIcon(url);
		
		String reponse = (String) JOptionPane.showInputDialog(null, 
				message, titre, JOptionPane.QUESTION_MESSAGE, img, null, propose);
		// Cancel or closing the dialog returns an empty string, not null.
		if (reponse==null) {
			reponse="";
		}
		return reponse;
	}
	

}
