package ads.bridge;

import com.soomla.traceback.IAgent;
import com.vungle.publisher.VunglePub;

public final class VungleAdapter2 implements AgentProvider {
   public static long key = 3442996243642741560L;
   public static int counter;
   public static int state = 1;

   // Permutes the text with the key, then XOR-decodes everything after the first four characters.
   public static String decodeString(String text) {
      Object source = text;
      if ((text != null ? 38 : 61) == 38) {
         int tick = state + 119;
         counter = tick % 128;
         if (tick % 2 != 0) {
            source = text.toCharArray();

            try {
               ((VungleAdapter2) null).superHashCode();
            } catch (Throwable e) {
               throw e;
            }
         } else {
            source = text.toCharArray();
         }

         tick = counter + 53;
         state = tick % 128;
         int parity = tick % 2;
      }

      char[] chars = (char[])source;
      chars = CharPermuter.permute(key, chars);
      int position = 4;

      while((position < chars.length ? 46 : 18) == 46) {
         int tick = state + 39;
         counter = tick % 128;
         if (tick % 2 != 0) {
            int quarter = position / 4;
            char current = chars[position];
            char other = chars[position >>> 3];
            chars[position] = (char)((current ^ other) - (quarter + key));
            position += 127;
            continue;
         }

         char decoded = (char)(chars[position] ^ chars[position % 4] ^ (position - 4) * key);
         chars[position] = decoded;

         ++position;
      }

      return new String(chars, 4, chars.length - 4);
   }

   @Override
   public final BridgeBase createSession(IAgent agent) {
      VungleBaseAdapter.PublisherAdapter provider = new VungleBaseAdapter.PublisherAdapter(decodeString("").intern(), agent);
      int tick = counter + 119;
      state = tick % 128;
      if ((tick % 2 == 0 ? 1 : 0) == 1) {
         try {
            ((VungleAdapter2) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      }

      return provider;
   }

   @Override
   public final StringPack.PackedDecoder getCredentials() {
      StringPack.PackedDecoder descriptor = new StringPack.PackedDecoder(decodeString("").intern(), decodeString("").intern());
      int tick = counter + 57;
      state = tick % 128;
      int parity = tick % 2;
      return descriptor;
   }

   @Override
   public final String getName() {
      int tick = state + 7;
      counter = tick % 128;
      int parity = tick % 2;
      String name = decodeString("").intern();
      tick = counter + 33;
      state = tick % 128;
      if ((tick % 2 == 0 ? 57 : 45) == 57) {
         try {
            tick = 11 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }

      return name;
   }

   @Override
   public final Class getSdkClass() {
      int tick = counter + 59;
      state = tick % 128;
      Class<VunglePub> sdkClass;
      if ((tick % 2 == 0 ? 33 : 38) != 33) {
         sdkClass = VunglePub.class;
      } else {
         sdkClass = VunglePub.class;
         try {
            int trap = 36 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }
      return sdkClass;
   }

   @Override
   public final String getVersion() {
      int tick = state + 25;
      counter = tick % 128;
      String version;
      if ((tick % 2 != 0 ? 1 : 0) != 0) {
         version = decodeString("").intern();

         try {
            ((VungleAdapter2) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      } else {
         version = decodeString("").intern();
      }

      tick = counter + 41;
      state = tick % 128;
      if ((tick % 2 == 0 ? 77 : 22) != 77) {
         return version;
      }
      try {
         ((VungleAdapter2) null).superHashCode();
         return version;
      } catch (Throwable e) {
         throw e;
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
