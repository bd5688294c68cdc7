import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class game extends Frame implements Runnable {
int    tick,
       position,
       step;
   public static void main(String args[]) {
       //Create a frame
       Frame f = new game();
       f.setTitle("game01");
       f.setSize(700,700);
       f.setBackground(Color.yellow);
       f.setVisible( true );
   }
   game () {
       //Start the thread that moves the block here
       new Thread(this).start();
       //Handle Windows event here - used to exit the window
       addWindowListener( new stopwin() );
   }
   //Inner class that handles Windows events
   class stopwin extends WindowAdapter {
     public void windowClosing (WindowEvent we) {
          System.exit(0);
     }
   }
 //Move the block one step left or right at random, then redraw
 public void run() {
    tick=1;
    step=1;
    position=5;
    // 499 moves at half a second each, about 250 seconds.
    while (tick<500){
       step=1;
       if (Math.random()>.5) step=-1;
       position=position+step;
       repaint();
       // An interrupt is ignored and the walk continues.
       try {Thread.sleep(500);}catch(InterruptedException e) {};
       tick++;
    }
 }
 //Draw block here
 public void paint(Graphics g)
 {
   // Block and step are both 50 pixels wide, so squares abut; position 5 gives x = 350.
   g.fillRect(100+50*(position), 600, 50, 50);
 }
}
