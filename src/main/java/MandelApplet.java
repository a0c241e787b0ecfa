/*
 * Applet whose content pane holds a single button; each click builds a new GameFrame and makes it
 * visible, so repeated clicks open separate windows.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;

public class MandelApplet extends JApplet implements ActionListener
{
   JButton launchButton = new JButton("Launch Applet");


   public MandelApplet()
   {
       
   }

   public void init()
   {
       
      Container contentPane = getContentPane();
      contentPane.setLayout( new BorderLayout() );
	  launchButton.setToolTipText("Launch in new window");
      // The applet is its own listener, so clicks reach actionPerformed below.
      launchButton.addActionListener(this);
      
      contentPane.add(launchButton, BorderLayout.CENTER);
   }
	
    public void actionPerformed(ActionEvent e)
    {
       new GameFrame().setVisible(true);
    }
}
